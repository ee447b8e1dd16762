/*
 * Both the three-argument onAdEnd and onError close, whatever completed or isCTAClicked say. Every
 * other PlayAdCallback event, including the one-argument onAdEnd, is ignored.
 */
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
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        closeCallback.onAdClosed();
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        closeCallback.onAdClosed();
    }

    @Override
    public void onAdStart(String placementId) {

    }

    /**
     * The one-argument variant does nothing, so closing relies on the three-argument onAdEnd or on
     * onError.
     */
    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void creativeId(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }
}
