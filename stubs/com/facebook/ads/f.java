// Stand-in for the Facebook ad network: banner sizes (a: 50 dp high).
package com.facebook.ads;

public class f {
    public static final f a = new f();
}
