/*
 * Loads an IronSource interstitial for InterstitialLoader and shows it as soon as it is ready. A
 * ready event is checked again against IronSource.isInterstitialReady before showInterstitial is
 * called with adUnit.type. A negative check or a load failure reports once to
 * OnLoadFinishedListener. Closing and a failed show both call manager.finishAndNotify, and neither
 * is gated by gate.isActive().
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

import config.AdConfig;

public final class IronSourceReadyListener implements com.ironsource.mediationsdk.sdk.InterstitialListener {
    public final InterstitialLoader manager;
    public final ads.ActivityGate gate;
    public final AdConfig adUnit;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Shared by the ready and failure paths, so together they call onLoadFinished at most once.
     * For example, a ready event with no interstitial ready sets it, and a later load failure then
     * only sets it again.
     */
    public boolean loadFailed;

    public IronSourceReadyListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader manager, ads.ActivityGate gate, AdConfig adUnit) {
        this.manager = manager;
        this.gate = gate;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        if (gate.isActive()) {
            // Shows only when IronSource still reports an interstitial ready; otherwise the next
            // network is tried.
            if (IronSource.isInterstitialReady()) {
                InterstitialLoader.showInterstitial(manager, adUnit.type, new com.applovin.exoplayer2.e.f.h_2(10));
            } else if (!loadFailed) {
                // Set before the callback, so any event that arrives during onLoadFinished already
                // finds it true.
                loadFailed = true;
                callback.onLoadFinished();
            }
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        if (gate.isActive()) {
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        manager.finishAndNotify(manager.listener);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // A failed show ends the sequence just as a close does.
        manager.finishAndNotify(manager.listener);
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
