/*
 * Backs a grid of drawable resource ids with plain ImageViews, reusing a recycled cell when it is
 * an ImageView. The list is stored by reference, so whoever holds it shares it with the grid.
 */
package com.evtavia.tattoomyphoto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Cells for a sticker grid: one image a cell, position i showing resIds.get(i), the list that the
 * grid's click handler indexes.
 */
public class StickerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Protected so a subclass can fill the list after this constructor has run, as PatternAdapter
     * does with its thumbnail array.
     */
    protected ArrayList<Integer> resIds;

    public StickerAdapter(Context context, ArrayList<Integer> resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public Object getItem(int position) {
        return resIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so either value reported by a click indexes resIds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        cell.setPadding(8, 8, 8, 8);
        cell.setImageResource(resIds.get(position));
        return cell;
    }
}
