// Stand-in for AppLovin MAX's MaxNativeAdLoader: loads without network (empty unit id fails) into a MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Hands back a bare placeholder view without network, failing only on a null or empty unit id.
     * AppLovin MAX fetches a real native ad.
     */
    public void loadAd() {
        final MaxNativeAdListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                l.onNativeAdLoadFailed(adUnitId, () -> "MAX native: no ad unit id");
            } else {
                l.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
                });
            }
        });
    }
}
