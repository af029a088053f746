// Stand-in for the AdMob ad network: told how a banner load ended.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
