/*
 * Records the result of an AdMob interstitial preload on the shared InterstitialAdManager. A load
 * stores the ad and sets admobReady. A failure clears both and asks RetryCallback to move on, but
 * only while gate.isActive() returns true.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.ActivityGate;
public final class AdmobPrecacheCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final InterstitialAdManager adManager;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Keeps callback.onRetry to at most one call per callback instance.
     */
    public boolean loadFailed;

    public AdmobPrecacheCallback(InterstitialAdManager adManager, ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        gate.isActive();
        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load admob : sukses");
        // Success is recorded whatever gate.isActive() returns.
        adManager.admobReady = true;
        adManager.admobAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (gate.isActive()) {
            adManager.admobAd = null;
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load admob : gagal -> " + loadAdError.getMessage());
            adManager.admobReady = false;
            // With two failures in a row, the first calls onRetry and sets loadFailed, and the
            // second only logs and clears readiness.
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }
}
