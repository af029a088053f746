// Stand-in for a tab strip: its tabs are the TextViews that the layout puts in it. A tap or
// a(index, force) selects one and tells the listener its title and index.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavigationTabStrip extends LinearLayout {
    public interface a {
        void a(String title, int index);

        void b(String title, int index);
    }

    private a listener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> a(index, false));
        }
    }

    public void setOnTabStripSelectedIndexListener(a listener) {
        this.listener = listener;
    }

    // force changes nothing here: each call selects the tab and tells the listener.
    public void a(int index, boolean force) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            String title = ((TextView) getChildAt(index)).getText().toString();
            listener.a(title, index);
            listener.b(title, index);
        }
    }
}
