package app.ads;

/**
 * Close hook of a FAN interstitial shown by the splash shower. The FAN SDK's show() takes no
 * callback, so the shower keeps this in fanListener, and the load listener
 * (FanInterstitialListener) calls it when the ad is dismissed.
 */
public final class FanShowListener {
    public final InterstitialShower.ShowCallback callback;

    public FanShowListener(InterstitialShower.ShowCallback callback) {
        this.callback = callback;
    }

    public final void onAdClosed() {
        callback.onAdClosed();
    }
}
