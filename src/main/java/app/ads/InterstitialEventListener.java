/*
 * Tracks one IronSource interstitial's load and show events on the shared adHolder. Load results
 * set or clear adHolder.ironReady, and each outcome reaches the LoadCallback at most once, only
 * while activeCheck.isActive() is true. A close or a show failure clears the ready flag and
 * forwards to adHolder.closeAdapter when one is set.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import ads.ActivityGate;

public final class InterstitialEventListener implements InterstitialListener {
    public final InterstitialShower adHolder;
    public final ActivityGate activeCheck;
    public final InterstitialShower.LoadCallback callback;
    public boolean readyNotified;
    public boolean failedNotified;

    public InterstitialEventListener(InterstitialShower adHolder,
                                     ActivityGate activeCheck,
                                     InterstitialShower.LoadCallback callback) {
        this.adHolder = adHolder;
        this.activeCheck = activeCheck;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        if (activeCheck.isActive()) {
            // The flag follows every ready event, while the callback hears only the first.
            adHolder.ironReady = true;
            if (!readyNotified) {
                callback.onLoaded();
            }
            readyNotified = true;
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        if (activeCheck.isActive()) {
            adHolder.ironReady = false;
            if (!failedNotified) {
                callback.onFailed();
            }
            failedNotified = true;
        }
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Unlike load events and show failures, a close is handled even when the gate is inactive.
        // The ready flag is therefore always cleared and the adapter is always reached.
        adHolder.ironReady = false;
        CloseAdapter adapter = adHolder.closeAdapter;
        if (adapter != null) {
            adapter.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        if (activeCheck.isActive()) {
            adHolder.ironReady = false;
            CloseAdapter adapter = adHolder.closeAdapter;
            if (adapter != null) {
                adapter.onAdClosed();
            }
        }
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
