// Stand-in for the Facebook ad network: told how a banner load ended (error, loaded, clicked,
// impression).
package com.facebook.ads;

public interface d {
    void a(a_2 ad, c error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);
}
