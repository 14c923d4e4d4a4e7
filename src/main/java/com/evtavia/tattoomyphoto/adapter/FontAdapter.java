/*
 * Supplies grid cells that show one sample word in each asset font, so the fonts can be compared
 * side by side. The item is the font's file name and the id is the position, so a click's position
 * or id both index the same entry of fontFiles.
 */
package com.evtavia.tattoomyphoto.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Cells for the font grid: position i shows a sample word in the asset font fontFiles[i], the
 * array that the grid's click handler indexes.
 */
public class FontAdapter extends BaseAdapter {

    private Context context;
    private String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public int getCount() {
        return fontFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return fontFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only if it is a TextView; any other view passed in is ignored
        // and a new TextView is built.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 16, 8, 16);
        cell.setTextColor(0xFFFFFFFF);
        cell.setText("Abc");
        // The typeface is loaded from assets again on every call, recycled cells included, so each
        // bind reads the font file anew.
        cell.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
        return cell;
    }
}
