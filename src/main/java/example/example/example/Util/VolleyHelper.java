package example.example.example.Util;

import android.content.Context;

import com.a.a.a.l;
import com.a.a.n;

/**
 * Holds the one request queue of the app.
 */
public class VolleyHelper {
    private static VolleyHelper instance;
    private final n requestQueue = new n();

    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper();
        }
        return instance;
    }

    public void addToRequestQueue(l request) {
        requestQueue.a(request);
    }
}
