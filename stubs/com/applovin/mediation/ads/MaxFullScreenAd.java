// Stand-in part shared by MaxInterstitialAd and MaxAppOpenAd: loads without network (empty unit id fails); show reports displayed then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullScreenAd {
    private final String adUnitId;
    /** Names the format in error messages, e.g. "MAX interstitial". */
    private final String format;
    private MaxAdListener listener;
    private boolean ready;

    MaxFullScreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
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
                    l.onAdLoadFailed(adUnitId, () -> format + ": no ad unit id");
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

    /**
     * Posts displayed and then hidden at once, showing nothing. AppLovin MAX shows a full-screen
     * ad and reports hidden only when it is dismissed.
     */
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
            main.post(() -> l.onAdDisplayFailed(ad, () -> format + ": not ready"));
            return;
        }
        main.post(() -> l.onAdDisplayed(ad));
        main.post(() -> l.onAdHidden(ad));
    }
}
