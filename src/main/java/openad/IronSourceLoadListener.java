/*
 * Acts as the one listener the IronSource SDK holds for the open-ad step and splits its events in
 * two. Load events settle the loader's load callback. Show events pass on to whatever listener the
 * loader keeps in ironSourceListener at that moment. The gate and the reported flag make the load
 * result one-shot: after the first ready or failure, or once the gate has timed out, later load
 * events change nothing.
 */
package openad;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import ads.ActivityGate;
import ads.openad.BaseAdLoader;
import ads.openad.LoadCallback;
import app.ads.AdHelper;

/**
 * The IronSource interstitial listener of the open-ad step: reports the load result once while
 * the gate is open and marks the loader ready; later show events go to the loader's
 * IronSourceShowListener.
 */
public final class IronSourceLoadListener implements InterstitialListener {
    public final BaseAdLoader manager;
    public final ActivityGate gate;
    public final LoadCallback callback;
    /**
     * False until the first load result is passed on; after that a second ready or failure neither
     * changes ironReady nor calls the callback again.
     */
    public boolean reported;

    public IronSourceLoadListener(BaseAdLoader manager, ActivityGate gate, LoadCallback callback) {
        this.manager = manager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        if (gate.isActive() && !reported) {
            reported = true;
            Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load iron OpenAd -> sukses");
            // Set before onLoaded runs, so any code the callback triggers already reads the
            // updated ready state.
            manager.ironReady = true;
            callback.onLoaded();
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        if (gate.isActive() && !reported) {
            reported = true;
            Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load iron OpenAd -> gagal");
            // A failure clears the flag as well, so an earlier ready from this loader does not
            // outlive a failed load.
            manager.ironReady = false;
            callback.onFailed();
        }
    }

    @Override
    public void onInterstitialAdOpened() {
        // When the loader holds no show listener, the event is dropped rather than queued.
        if (manager.ironSourceListener != null) manager.ironSourceListener.onInterstitialAdOpened();
    }

    @Override
    public void onInterstitialAdClosed() {
        if (manager.ironSourceListener != null) manager.ironSourceListener.onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        if (manager.ironSourceListener != null) manager.ironSourceListener.onInterstitialAdShowSucceeded();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        if (manager.ironSourceListener != null) manager.ironSourceListener.onInterstitialAdShowFailed(error);
    }

    @Override
    public void onInterstitialAdClicked() {
        if (manager.ironSourceListener != null) manager.ironSourceListener.onInterstitialAdClicked();
    }
}
