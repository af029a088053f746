// Stand-in for the Facebook ad network: told how a banner load ended (error, loaded, clicked,
// impression).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
