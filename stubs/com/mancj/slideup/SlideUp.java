// Stand-in for a slide-in panel library: it shows and hides a view and tells its listeners the
// slide percent (0 shown ... 100 hidden) and the view's visibility.
package com.mancj.slideup;

import android.view.View;

public class SlideUp {
    public interface Listener {
        interface Events extends Listener {
            void onSlide(float percent);

            void onVisibilityChanged(int visibility);
        }
    }

    public enum State {
        HIDDEN
    }

    private final View view;
    private final Listener[] listeners;

    SlideUp(View view, Listener[] listeners, State startState) {
        this.view = view;
        this.listeners = listeners;
        if (startState == State.HIDDEN) {
            hide();
        }
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        slide(0, View.VISIBLE);
    }

    public void hide() {
        slide(100, View.GONE);
    }

    /**
     * Listeners get a single onSlide call with the end percent, not the run of values the library
     * sends as it animates.
     */
    private void slide(float percent, int visibility) {
        view.setVisibility(visibility);
        for (Listener listener : listeners) {
            ((Listener.Events) listener).onSlide(percent);
            ((Listener.Events) listener).onVisibilityChanged(visibility);
        }
    }
}
