package app.ads;

import com.google.android.gms.ads.AdError;

import callbacks.CloseCallback;

/**
 * Ends an AdMob full-screen show: dismissal and a failure to show both call onAdClosed; the stored
 * callback must be a CloseCallback.
 */
public final class AdmobDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialShower.ShowCallback closeCallback;

    public AdmobDismissCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        ((CloseCallback) closeCallback).onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ((CloseCallback) closeCallback).onAdClosed();
    }
}
