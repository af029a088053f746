/*
 * All state is static. The most recent constructor call therefore decides the interval and the
 * network for every later maybeShowAd, while adCounter carries over between instances.
 */
package example.example.example.Util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads full-screen ads of one network for an activity and shows one when maybeShowAd has been
 * called more than intCounter times. The network codes are those of banner2Type: 0 AdMob, 420 no
 * ads, any other value Facebook.
 */
public class AdManager {
    public static int adCounter = 0;
    private static int interval;
    private static InterstitialAd adMobAd;
    private static com.facebook.ads.InterstitialAd facebookAd;

    public AdManager(Activity activity, int adNetworkType, int intCounter) {
        interval = intCounter;
        // Both ads are cleared first, so an ad from an earlier network is never shown after a
        // switch.
        adMobAd = null;
        facebookAd = null;
        if (adNetworkType == 0) {
            adMobAd = new InterstitialAd(activity);
            adMobAd.loadAd(new AdRequest.Builder().build());
        } else if (adNetworkType != 420) {
            facebookAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_PLACEMENT_ID");
            facebookAd.loadAd();
        }
    }

    public static void maybeShowAd() {
        adCounter++;
        // With an interval of 2, calls one and two raise the counter to 1 and 2. The third makes
        // it 3, resets it and shows an ad if one is loaded.
        if (adCounter > interval) {
            // The counter is reset even when no ad is ready, so a missed chance waits a full
            // interval again.
            adCounter = 0;
            if (adMobAd != null && adMobAd.isLoaded()) {
                adMobAd.show();
                // The next ad loads right after one is shown, ready for the next turn.
                adMobAd.loadAd(new AdRequest.Builder().build());
            } else if (facebookAd != null && facebookAd.isAdLoaded()) {
                facebookAd.show();
                facebookAd.loadAd();
            }
        }
    }
}
