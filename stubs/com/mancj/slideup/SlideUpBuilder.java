// Stand-in for a slide-in panel library's builder. The panel shows and hides at once, so the
// gravity it slides from, logging and gestures change nothing here.
package com.mancj.slideup;

import android.view.View;

public class SlideUpBuilder {
    private final View view;
    private SlideUp.Listener[] listeners = {};
    private SlideUp.State startState;

    public SlideUpBuilder(View view) {
        this.view = view;
    }

    public SlideUpBuilder withListeners(SlideUp.Listener... listeners) {
        this.listeners = listeners;
        return this;
    }

    public SlideUpBuilder withStartGravity(int gravity) {
        return this;
    }

    public SlideUpBuilder withLoggingEnabled(boolean enabled) {
        return this;
    }

    public SlideUpBuilder withGesturesEnabled(boolean enabled) {
        return this;
    }

    public SlideUpBuilder withStartState(SlideUp.State startState) {
        this.startState = startState;
        return this;
    }

    public SlideUp build() {
        return new SlideUp(view, listeners, startState);
    }
}
