// Stand-in for a slide-in panel library: it shows and hides a view and tells its listeners the
// slide percent (0 shown ... 100 hidden) and the view's visibility.
package com.d.a;

import android.view.View;

public class g {
    public interface a {
        interface a_2 extends a {
            void a(float percent);

            void a(int visibility);
        }
    }

    public enum b {
        HIDDEN
    }

    private final View view;
    private final a[] listeners;

    g(View view, a[] listeners, b startState) {
        this.view = view;
        this.listeners = listeners;
        if (startState == b.HIDDEN) {
            d();
        }
    }

    public boolean b() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void c() {
        slide(0, View.VISIBLE);
    }

    public void d() {
        slide(100, View.GONE);
    }

    private void slide(float percent, int visibility) {
        view.setVisibility(visibility);
        for (a listener : listeners) {
            ((a.a_2) listener).a(percent);
            ((a.a_2) listener).a(visibility);
        }
    }
}
