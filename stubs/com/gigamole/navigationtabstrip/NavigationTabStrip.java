// Stand-in for a tab strip: its tabs are the TextViews that the layout puts in it. A tap or
// setTabIndex(index, force) selects one and tells the listener its title and index.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavigationTabStrip extends LinearLayout {
    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> setTabIndex(index, false));
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    // force changes nothing here: each call selects the tab and tells the listener.
    public void setTabIndex(int index, boolean force) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            String title = ((TextView) getChildAt(index)).getText().toString();
            // Both callbacks fire back to back here, while the library calls the start one as its
            // indicator animation begins and the end one when it ends.
            listener.onStartTabSelected(title, index);
            listener.onEndTabSelected(title, index);
        }
    }
}
