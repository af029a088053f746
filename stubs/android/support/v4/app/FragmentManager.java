// Stand-in for the support library's FragmentManager: it holds the activity's platform one.
package android.support.v4.app;

/**
 * Unlike the support library's abstract class, it has no fragment methods of its own.
 */
public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }
}
