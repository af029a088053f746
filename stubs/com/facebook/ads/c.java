// Stand-in for the Facebook ad network: why an ad failed.
package com.facebook.ads;

public class c {
    public final String message;

    public c(String message) {
        this.message = message;
    }
}
