package app.ads;

import com.google.android.gms.ads.AdError;

/**
 * Ends an AdMob full-screen show: dismissal and a failure to show both call onAdClosed on the
 * stored callback.
 */
public final class AdmobDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialShower.ShowCallback closeCallback;

    public AdmobDismissCallback(InterstitialShower.ShowCallback closeCallback) {
        this.closeCallback = closeCallback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        closeCallback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        closeCallback.onAdClosed();
    }
}
