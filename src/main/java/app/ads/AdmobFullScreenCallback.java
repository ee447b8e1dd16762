package app.ads;

import com.google.android.gms.ads.AdError;

/**
 * Dismissal and a failure to show both call onAdClosed, so the caller resumes either way.
 */
public final class AdmobFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialShower.ShowCallback closeCallback;

    public AdmobFullScreenCallback(InterstitialShower.ShowCallback closeCallback) {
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
