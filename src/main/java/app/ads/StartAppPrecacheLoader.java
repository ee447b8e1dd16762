/*
 * Starts a StartApp interstitial preload once the network's init result arrives. On success it
 * creates adManager.startAppAd from adManager.context if none exists, then loads into it with an
 * inline listener that sets or clears startAppReady. A failed init, or a failed load, asks
 * RetryCallback to retry, each only while gate.isActive() is true.
 */
package app.ads;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import ads.ActivityGate;
import config.AdConfig;
public final class StartAppPrecacheLoader implements ads.AdNetworkInit.InitResultCallback {
    public final InterstitialAdManager adManager;
    public final AdConfig adUnit;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;

    public StartAppPrecacheLoader(InterstitialAdManager adManager, AdConfig adUnit, ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.adUnit = adUnit;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            String tag = AdHelper.getLogTag(this);
            ai.api.ViewStringUtils.appendAndLogDebug(new StringBuilder("Load startapp : "), adUnit.interstitialId, tag);
            // Reuses an existing StartAppAd, so repeated successful inits load into the same
            // object.
            if (adManager.startAppAd == null) {
                adManager.startAppAd = new StartAppAd(adManager.context);
            }

            adManager.startAppAd.loadAd(new AdEventListener() {
                // Each onResult creates a new listener with its own flag, so onRetry is limited to
                // once per load, not once per loader.
                public boolean loadFailed;

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    if (gate.isActive()) {
                        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load startapp : gagal");
                        adManager.startAppReady = false;
                        if (!loadFailed) {
                            callback.onRetry();
                        }
                        loadFailed = true;
                    }
                }

                @Override
                public void onReceiveAd(Ad ad) {
                    gate.isActive();
                    Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load startapp : sukses");
                    // Set whatever gate.isActive() returns.
                    adManager.startAppReady = true;
                }
            });
        } else {
            // Init failure retries without touching startAppReady and without a once-only guard.
            if (gate.isActive()) {
                callback.onRetry();
            }
        }
    }
}
