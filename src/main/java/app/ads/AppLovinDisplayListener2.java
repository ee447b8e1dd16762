package app.ads;

import com.applovin.sdk.AppLovinAd;

import callbacks.CloseCallback;

public final class AppLovinDisplayListener2 implements com.applovin.sdk.AppLovinAdDisplayListener {
    public final InterstitialShower manager;
    public final InterstitialShower.ShowCallback closeCallback;

    public AppLovinDisplayListener2(InterstitialShower manager, CloseCallback closeCallback) {
        this.manager = manager;
        this.closeCallback = closeCallback;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    /**
     * Hiding the ad clears the manager's admobAppOpen before the close callback runs;
     * closeCallback must be a CloseCallback.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
        manager.admobAppOpen = null;
        ((CloseCallback) closeCallback).onAdClosed();
    }
}
