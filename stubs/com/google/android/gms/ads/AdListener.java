// Stand-in for the Google Mobile Ads SDK's AdListener: told when an ad loads or fails to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public void onAdLoaded() {
    }
}
