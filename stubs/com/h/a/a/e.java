// Stand-in for a context-menu library: one menu item, a title and an icon.
package com.h.a.a;

public class e {
    final String title;
    int resource;

    public e() {
        this("");
    }

    public e(String title) {
        this.title = title;
    }

    public void a(int resource) {
        this.resource = resource;
    }
}
