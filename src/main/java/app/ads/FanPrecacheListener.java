/*
 * Preloads a Facebook Audience Network interstitial for InterstitialAdManager and passes on its
 * later dismissal. A load sets fanReady. An error seen while gate.isActive() is true clears
 * fanReady and asks RetryCallback for one retry. Dismissal goes to adManager.fanCloseListener,
 * which is read at that moment and not at construction.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class FanPrecacheListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialAdManager adManager;
    public final ads.ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Limits callback.onRetry to the first error from this listener that counts.
     */
    public boolean loadFailed;

    public FanPrecacheListener(InterstitialAdManager adManager, ads.ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        gate.isActive();
        // Set whatever gate.isActive() returns. Unlike the AdMob and AppLovin paths, no ad object
        // is stored here.
        adManager.fanReady = true;

        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load FAN : sukses");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load FAN : gagal -> " + adError.getErrorMessage());
            adManager.fanReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // fanCloseListener may be null when nothing waits for the dismissal; in that case dismissal is
        // silent.
        if (adManager.fanCloseListener != null) {
            adManager.fanCloseListener.onAdClosed();
        }
    }
}
