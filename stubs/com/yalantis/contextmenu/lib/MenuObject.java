// Stand-in for a context-menu library: one menu item, a title and an icon.
package com.yalantis.contextmenu.lib;

public class MenuObject {
    final String title;
    int resource;

    public MenuObject() {
        this("");
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
