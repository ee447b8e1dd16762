// Stand-in for the Smaato SDK's Interstitial: loads without network (empty ad space id fails), answered on the main looper.
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

public final class Interstitial {
    private Interstitial() {
    }

    public static void loadAd(final String adSpaceId, final EventListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST));
            } else {
                listener.onAdLoaded(new InterstitialAd(listener));
            }
        });
    }
}
