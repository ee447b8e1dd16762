// Stand-in for AppLovin MAX's MaxAdView: a plain text view naming "AppLovin MAX banner"/"MREC"; loads without network (empty unit id fails).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends TextView {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setGravity(Gravity.CENTER);
        setText("AppLovin MAX " + format);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads with no network, and fails only on a null or empty unit id. AppLovin MAX requests over
     * the network and can also fail for no fill.
     */
    public void loadAd() {
        final MaxAdViewAdListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                l.onAdLoadFailed(adUnitId, () -> "MAX banner: no ad unit id");
            } else {
                l.onAdLoaded(new MaxAd() {
                });
            }
        });
    }
}
