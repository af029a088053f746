// Stand-in for the support library's shrunk ActionBar: each call goes on to the platform action bar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void b(boolean show) {
        actionBar.setDisplayShowTitleEnabled(show);
    }

    public void c(boolean show) {
        actionBar.setDisplayHomeAsUpEnabled(show);
    }
}
