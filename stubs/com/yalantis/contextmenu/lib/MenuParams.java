// Stand-in for a context-menu library: the menu's settings.
package com.yalantis.contextmenu.lib;

import java.util.List;

public class MenuParams {
    int actionBarSize;
    List<MenuObject> items;
    boolean closableOutside;

    public void setActionBarSize(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public void setMenuObjects(List<MenuObject> items) {
        this.items = items;
    }

    public void setClosableOutside(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
