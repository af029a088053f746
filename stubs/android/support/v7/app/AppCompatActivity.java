// Stand-in for the support library's AppCompatActivity: a platform Activity with the support
// fragment manager and the action bar that the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on every call, unlike the support library, which returns the same manager.
        return new FragmentManager(getFragmentManager());
    }

    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
