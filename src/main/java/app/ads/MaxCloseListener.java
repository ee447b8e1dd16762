package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Show-time AppLovin MAX listener: load callbacks do nothing, while hiding and a display failure
 * both call onAdClosed on the stored close callback.
 */
public final class MaxCloseListener implements com.applovin.mediation.MaxAdListener {
    public final InterstitialShower.ShowCallback closeCallback;

    public MaxCloseListener(InterstitialShower.ShowCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        closeCallback.onAdClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        closeCallback.onAdClosed();
    }
}
