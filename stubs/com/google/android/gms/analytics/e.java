// Stand-in for an analytics service: c builds an empty screen-view hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
    public static class c {
        public Map<String, String> a() {
            return new HashMap<>();
        }
    }
}
