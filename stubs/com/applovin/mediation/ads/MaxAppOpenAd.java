// Stand-in for AppLovin MAX's MaxAppOpenAd: loads without network (empty unit id fails); show reports displayed then hidden.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxAppOpenAd(String adUnitId, Context context) {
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
                    l.onAdLoadFailed(adUnitId, () -> "MAX app open: no ad unit id");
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
            main.post(() -> l.onAdDisplayFailed(ad, () -> "MAX app open: not ready"));
            return;
        }
        main.post(() -> l.onAdDisplayed(ad));
        main.post(() -> l.onAdHidden(ad));
    }
}
