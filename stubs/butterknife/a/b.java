// Stand-in for ButterKnife's shrunk internal view lookup, as the generated bindings call it.
package butterknife.a;

import android.view.View;

public final class b {
    public static View a(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + source.getResources().getResourceEntryName(id)
                    + "' for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return b(a(source, id, who), id, who, cls);
    }

    public static <T> T b(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + view.getResources().getResourceEntryName(id) + "' for " + who
                    + " is a " + view.getClass().getName() + ", not a " + cls.getName() + ".", e);
        }
    }
}
