// Stand-in for the support library's ActionBar: each call goes on to the platform action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    /**
     * Forwards to the platform action bar; the support library's ActionBar is abstract.
     */
    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean show) {
        actionBar.setDisplayShowTitleEnabled(show);
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        actionBar.setDisplayHomeAsUpEnabled(show);
    }
}
