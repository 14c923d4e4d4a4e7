// Stand-in for the colour picker library's colour view (no registry here serves the library): a
// preview of the selected colour over a row of swatches whose hues are spaced evenly round the
// colour wheel. It starts on the initial colour; a tap on a swatch selects that colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {

    public enum WHEEL_TYPE { FLOWER }

    private final View preview;
    private int selectedColor;

    public ColorPickerView(Context context, int density, int initialColor, final OnColorChangedListener listener) {
        super(context);
        setOrientation(VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        preview = new View(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        select(initialColor);
        LinearLayout swatches = new LinearLayout(context);
        addView(swatches, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    select(color);
                    if (listener != null) {
                        listener.onColorChanged(color);
                    }
                }
            });
            swatches.addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void select(int color) {
        selectedColor = color;
        preview.setBackgroundColor(color);
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
