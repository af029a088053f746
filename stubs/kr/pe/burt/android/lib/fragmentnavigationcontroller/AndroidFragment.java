// Stand-in for a fragment navigation library: a platform fragment that its controller presents.
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidFragment extends Fragment {
    FragmentNavigationController navigationController;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }
}
