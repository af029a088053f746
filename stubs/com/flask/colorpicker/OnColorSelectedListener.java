// Stand-in for a colour-picker library: told of each colour tapped before "ok".
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
