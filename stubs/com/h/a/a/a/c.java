// Stand-in for a context-menu library: told which item was tapped.
package com.h.a.a.a;

import android.view.View;

public interface c {
    void a(View itemView, int position);
}
