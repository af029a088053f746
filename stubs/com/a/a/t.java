// Stand-in for Volley's error: why a request failed.
package com.a.a;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
