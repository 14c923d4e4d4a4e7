// Stand-in for the colour picker library's listener (no registry here serves the library): told
// of each colour the user selects in the picker.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
