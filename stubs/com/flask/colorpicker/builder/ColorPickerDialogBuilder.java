// Stand-in for a colour-picker dialog builder: a grid of density(n) colours, the chosen one
// starting at initialColor(int). "ok" hands the chosen colour on; "cancel" changes nothing.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int count;
    private OnColorSelectedListener listener;
    private Integer[] colors = {};

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int count) {
        this.count = count;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener okListener) {
        builder.setPositiveButton(text, (dialog, which) -> okListener.onClick(dialog, selectedColor, colors));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    /**
     * The real picker draws a colour wheel; this one builds a grid of count hues at fixed
     * saturation 0.8 and value 0.75, so count 12 gives swatch i a hue of 30·i degrees.
     */
    public AlertDialog build() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        colors = new Integer[count];
        for (int i = 0; i < count; i++) {
            int color = Color.HSVToColor(new float[]{360f * i / count, 0.8f, 0.75f});
            colors[i] = color;
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                for (int j = 0; j < grid.getChildCount(); j++) {
                    grid.getChildAt(j).setAlpha(grid.getChildAt(j) == v ? 1f : 0.4f);
                }
                listener.onColorSelected(color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = 96;
            params.setMargins(8, 8, 8, 8);
            grid.addView(swatch, params);
        }
        return builder.setView(grid).create();
    }
}
