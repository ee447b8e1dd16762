// Stand-in for AppLovin MAX's MaxInterstitialAd: loads without network (empty unit id fails); show reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        final MaxAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                ready = false;
                if (l != null) {
                    l.onAdLoadFailed(adUnitId, () -> "MAX interstitial: no ad unit id");
                }
            } else {
                ready = true;
                if (l != null) {
                    l.onAdLoaded(new MaxAd() {
                    });
                }
            }
        });
    }

    public void showAd() {
        final MaxAdListener l = listener;
        final MaxAd ad = new MaxAd() {
        };
        final boolean wasReady = ready;
        ready = false;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (!wasReady) {
            main.post(() -> l.onAdDisplayFailed(ad, () -> "MAX interstitial: not ready"));
            return;
        }
        main.post(() -> l.onAdDisplayed(ad));
        main.post(() -> l.onAdHidden(ad));
    }
}
