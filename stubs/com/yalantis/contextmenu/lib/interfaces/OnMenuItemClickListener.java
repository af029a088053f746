// Stand-in for a context-menu library: told which item was tapped.
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View itemView, int position);
}
