// Stand-in for the colour picker library's ok listener (no registry here serves the library): it
// gets the colour selected when ok is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
