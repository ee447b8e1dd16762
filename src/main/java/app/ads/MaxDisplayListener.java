package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * AppLovin MAX listener used only for showing: load events are ignored, and hiding or a display
 * failure both invoke the close callback.
 */
public final class MaxDisplayListener implements com.applovin.mediation.MaxAdListener {
    public final InterstitialShower.ShowCallback closeCallback;

    public MaxDisplayListener(InterstitialShower.ShowCallback closeCallback) {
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
