// Stand-in for a fragment navigation library: platform fragments stacked in one container. The
// first fragment presented is the root; each later one goes on the back stack.
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.animation.Interpolator;

public class FragmentNavigationController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Bundle arguments = new Bundle();
    private int depth;

    private FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static FragmentNavigationController navigationController(FragmentManager fragmentManager, int containerId) {
        return new FragmentNavigationController(fragmentManager, containerId);
    }

    // This stand-in changes screens without transitions, so the style and interpolator are not used.
    public void setPresentStyle(int style) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (depth++ > 0) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    // Goes back one screen; false at the root.
    public boolean dismissFragment() {
        if (depth <= 1) {
            return false;
        }
        depth--;
        fragmentManager.popBackStack();
        return true;
    }
}
