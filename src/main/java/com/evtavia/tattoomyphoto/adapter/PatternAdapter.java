package com.evtavia.tattoomyphoto.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Cells for the text pattern grid: position i shows thumbs[i], in step with the patterns that the
 * grid's click handler applies.
 */
public class PatternAdapter extends StickerAdapter {

    public PatternAdapter(Context context, int[] thumbs) {
        super(context, new ArrayList<Integer>());
        for (int thumb : thumbs) {
            resIds.add(thumb);
        }
    }
}
