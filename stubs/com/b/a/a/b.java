// Stand-in for a colour-picker dialog builder: a grid of b(n) colours, the chosen one starting at
// a(int). "ok" hands the chosen colour on; "cancel" changes nothing.
package com.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import com.b.a.c_2;
import com.b.a.e;

public class b {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int count;
    private e listener;
    private Integer[] colors = {};

    private b(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static b a(Context context) {
        return new b(context);
    }

    public b a(String title) {
        builder.setTitle(title);
        return this;
    }

    public b a(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    public b a(c_2.a wheelType) {
        return this;
    }

    public b b(int count) {
        this.count = count;
        return this;
    }

    public b a(e listener) {
        this.listener = listener;
        return this;
    }

    public b a(String text, a okListener) {
        builder.setPositiveButton(text, (dialog, which) -> okListener.a(dialog, selectedColor, colors));
        return this;
    }

    public b a(String text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    public AlertDialog a() {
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
                listener.a(color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = 96;
            params.setMargins(8, 8, 8, 8);
            grid.addView(swatch, params);
        }
        return builder.setView(grid).create();
    }
}
