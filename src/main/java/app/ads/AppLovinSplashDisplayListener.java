/*
 * AppLovin display listener for an ad an InterstitialShower shows: it ignores the ad appearing,
 * and on hide empties the shower's appLovinAd slot and then reports the close through the given
 * callback.
 */
package app.ads;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinSplashDisplayListener implements com.applovin.sdk.AppLovinAdDisplayListener {
    public final InterstitialShower manager;
    /**
     * Runs on every adHidden, with no once-only guard of its own.
     */
    public final InterstitialShower.ShowCallback closeCallback;

    public AppLovinSplashDisplayListener(InterstitialShower manager, InterstitialShower.ShowCallback closeCallback) {
        this.manager = manager;
        this.closeCallback = closeCallback;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    /**
     * Hiding the ad clears the manager's used-up appLovinAd before the close callback runs.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
        manager.appLovinAd = null;
        closeCallback.onAdClosed();
    }
}
