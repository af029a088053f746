// Stand-in for Volley's string request: a GET whose answer goes to the listener as text, and any
// failure to the error listener.
package com.a.a.a;

import com.a.a.o;

public class l {
    public final String url;
    public final o.b<String> listener;
    public final o.a errorListener;
    public boolean shouldCache = true;

    public l(int method, String url, o.b<String> listener, o.a errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void a(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }
}
