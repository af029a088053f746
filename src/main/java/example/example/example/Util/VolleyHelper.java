/*
 * Lazily creates one queue from the application context, so the queue outlives whichever activity
 * first asks for it. Every request passes through resolve before it connects.
 */
package example.example.example.Util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one request queue of the app. The system property app.backend, when set, takes the
 * place of the backend's origin (README: the backend stand-in on 127.0.0.1).
 */
public class VolleyHelper {
    private static final String ORIGIN = "https://api.app-backend.example";
    private static VolleyHelper instance;
    private final RequestQueue requestQueue;

    private VolleyHelper(Context context) {
        // HurlStack calls resolve with each request's URL before opening the connection.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(),
                new HurlStack(VolleyHelper::resolve));
    }

    public static String resolve(String url) {
        // With app.backend unset, the URL comes back unchanged. Every occurrence of the origin is
        // swapped, not only a leading one.
        return url.replace(ORIGIN, System.getProperty("app.backend", ORIGIN));
    }

    /**
     * synchronized so that two threads asking at once still share one queue.
     */
    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context);
        }
        return instance;
    }

    public void addToRequestQueue(StringRequest request) {
        requestQueue.add(request);
    }
}
