// Stand-in for a slide-in panel library's builder. The panel shows and hides at once, so the
// gravity it slides from and the two on/off options change nothing here.
package com.d.a;

import android.view.View;

public class h {
    private final View view;
    private g.a[] listeners = {};
    private g.b startState;

    public h(View view) {
        this.view = view;
    }

    public h a(g.a[] listeners) {
        this.listeners = listeners;
        return this;
    }

    public h a(int gravity) {
        return this;
    }

    public h a(boolean enabled) {
        return this;
    }

    public h b(boolean enabled) {
        return this;
    }

    public h a(g.b startState) {
        this.startState = startState;
        return this;
    }

    public g a() {
        return new g(view, listeners, startState);
    }
}
