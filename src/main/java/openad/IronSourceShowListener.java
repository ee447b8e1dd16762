package openad;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import ads.openad.BaseAdLoader;

/**
 * Receives the show events of an IronSource open ad (forwarded by IronSourceLoadListener, the
 * listener the SDK holds): a close or a failed show ends the show, and the close is reported once.
 */
public final class IronSourceShowListener implements InterstitialListener {
    public final BaseAdLoader manager;
    public final BaseAdLoader.ShowCallback callback;

    public IronSourceShowListener(BaseAdLoader manager, BaseAdLoader.ShowCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    private void closed() {
        manager.ironReady = false;
        if (manager.pendingClose == callback) {
            manager.notifyClosed();
        }
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        closed();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        closed();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
