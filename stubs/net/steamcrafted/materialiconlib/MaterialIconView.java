// Stand-in for an icon view: a plain view that shows the word and background its layout gives it.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialIconView extends TextView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
