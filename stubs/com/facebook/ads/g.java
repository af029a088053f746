// Stand-in for the Facebook ad network's banner: no ad ever fills, so each load a() reports the
// error to the listener, on the main thread after the caller's code has run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class g extends RelativeLayout implements a_2 {
    private d listener;

    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void setAdListener(d listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this, new c());
            }
        });
    }
}
