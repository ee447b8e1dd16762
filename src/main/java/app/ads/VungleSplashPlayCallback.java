package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Forwards the end of a Vungle playback to the close callback.
 */
public final class VungleSplashPlayCallback implements com.vungle.warren.PlayAdCallback {
    public final InterstitialShower.ShowCallback closeCallback;

    public VungleSplashPlayCallback(InterstitialShower.ShowCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        closeCallback.onAdClosed();
    }

    /**
     * A playback error is treated like a normal end, so the caller resumes either way.
     */
    @Override
    public void onError(String s, VungleException e) {
        closeCallback.onAdClosed();
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
