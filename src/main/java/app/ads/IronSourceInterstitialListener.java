/*
 * Tracks IronSource interstitial state on InterstitialAdManager for both preload and show. A ready
 * event sets ironReady. A load failure while gate.isActive() is true clears it and requests one
 * retry. Closing and a failed show both clear ironReady and, when it is set, call
 * adManager.interstitialCallback.onAdClosed, so the caller resumes either way.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class IronSourceInterstitialListener implements com.ironsource.mediationsdk.sdk.InterstitialListener {
    public final InterstitialAdManager adManager;
    public final ads.ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Prevents a second onRetry when the same listener sees repeated load failures.
     */
    public boolean loadFailed;

    public IronSourceInterstitialListener(InterstitialAdManager adManager, ads.ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        gate.isActive();
        // Set even if gate.isActive() returns false.
        adManager.ironReady = true;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        if (gate.isActive()) {
            adManager.ironReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // A closed or failed show clears readiness before notifying interstitialCallback.
        adManager.ironReady = false;
        // A null interstitialCallback leaves the close unreported, and only ironReady is cleared.
        if (adManager.interstitialCallback != null) {
            adManager.interstitialCallback.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // Handled exactly like a close.
        adManager.ironReady = false;
        if (adManager.interstitialCallback != null) {
            adManager.interstitialCallback.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
