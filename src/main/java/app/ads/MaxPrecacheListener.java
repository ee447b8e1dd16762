/*
 * Preloads an AppLovin MAX interstitial for InterstitialAdManager by switching maxReady. A load
 * sets it. A load failure or a display failure, each only while gate.isActive() is true, clears it
 * and requests a retry through RetryCallback. The two kinds of failure share one loadFailed flag,
 * so between them onRetry runs at most once per listener.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import ads.ActivityGate;
public final class MaxPrecacheListener implements com.applovin.mediation.MaxAdListener {
    public final InterstitialAdManager adManager;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Shared by onAdLoadFailed and onAdDisplayFailed. For example, a load failure followed by a
     * display failure gives one onRetry, not two.
     */
    public boolean loadFailed;

    public MaxPrecacheListener(InterstitialAdManager adManager, ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        gate.isActive();
        // Set regardless of gate.isActive(), and the MaxAd itself is not stored.
        adManager.maxReady = true;

        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load max : sukses");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load max : gagal -> " + error.getMessage());
            adManager.maxReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Display max : gagal -> " + error.getMessage());
            adManager.maxReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
