// Stand-in for a colour-picker library: what "ok" calls with the chosen colour.
package com.b.a.a;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
