// Stand-in for AppLovin MAX's MaxInterstitialAd: loads without network (empty unit id fails); show reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullScreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, "MAX interstitial");
    }
}
