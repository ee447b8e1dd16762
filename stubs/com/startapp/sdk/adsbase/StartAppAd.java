// Stand-in for the Start.io SDK's StartAppAd: interstitial loads fill (no id), show reports displayed then hidden on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Loads always succeed without any network request, and showAd draws nothing and posts adDisplayed
 * then adHidden at once, unlike the Start.io SDK, which fetches and shows a real interstitial;
 * disableSplash has no effect here.
 */
public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(final AdDisplayListener listener) {
        final boolean wasReady = ready;
        ready = false;
        if (listener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            if (wasReady) {
                main.post(() -> listener.adDisplayed(this));
                main.post(() -> listener.adHidden(this));
            } else {
                main.post(() -> listener.adNotDisplayed(this));
            }
        }
        return wasReady;
    }
}
