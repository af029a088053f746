// Stand-in for a context-menu library: the menu's settings.
package com.h.a.a;

import java.util.List;

public class f {
    int actionBarSize;
    List<e> items;
    boolean closableOutside;

    public void a(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public void a(List<e> items) {
        this.items = items;
    }

    public void a(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
