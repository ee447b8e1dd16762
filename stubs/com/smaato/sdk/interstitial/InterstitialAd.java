// Stand-in for the Smaato SDK's InterstitialAd: a loaded interstitial; showing reports opened, impression, closed to its EventListener on the main looper.
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final EventListener listener;
    private boolean shown;

    InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> listener.onAdError(this, InterstitialError.INVALID_REQUEST));
            return;
        }
        shown = true;
        main.post(() -> listener.onAdOpened(this));
        main.post(() -> listener.onAdImpression(this));
        main.post(() -> listener.onAdClosed(this));
    }
}
