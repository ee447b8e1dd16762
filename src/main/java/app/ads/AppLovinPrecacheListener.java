/*
 * Tracks an AppLovin interstitial preload on InterstitialAdManager. A received ad is stored and
 * applovinReady is set. A failure seen while gate.isActive() is true clears applovinReady and asks
 * for one retry.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinPrecacheListener implements com.applovin.sdk.AppLovinAdLoadListener {
    public final InterstitialAdManager adManager;
    public final ads.ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Set on the first failure that counts, so onRetry is not repeated.
     */
    public boolean loadFailed;

    public AppLovinPrecacheListener(InterstitialAdManager adManager, ads.ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        gate.isActive();
        // Recorded regardless of what gate.isActive() returns.
        adManager.applovinReady = true;

        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load AppLovinDishcovery : suksess");
        adManager.applovinAd = appLovinAd;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load AppLovinDishcovery : gagal -> " + String.valueOf(errorCode) +
                    ": Look at AppLovinErrorCodes.java for list of error codes.");
            // Unlike the AdMob path, the stored applovinAd is not cleared on failure.
            adManager.applovinReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }
}
