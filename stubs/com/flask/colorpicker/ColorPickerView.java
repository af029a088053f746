// Stand-in for a colour-picker library: its wheel types (this stand-in shows every type as a grid).
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
