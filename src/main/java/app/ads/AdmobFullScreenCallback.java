package app.ads;

import com.google.android.gms.ads.AdError;

import callbacks.CloseCallback;

/**
 * Dismissal and a failure to show both call onAdClosed, so the caller resumes either way;
 * closeCallback must be a CloseCallback.
 */
public final class AdmobFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialShower.ShowCallback closeCallback;

    public AdmobFullScreenCallback(CloseCallback closeCallback) {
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
