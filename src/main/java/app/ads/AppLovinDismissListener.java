/*
 * Ends an AppLovin display by calling finishAndNotify on the InterstitialLoader held by the owning
 * AppLovinRetryListener, passing that loader's own listener.
 */
package app.ads;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinDismissListener implements com.applovin.sdk.AppLovinAdDisplayListener {
    public final AppLovinRetryListener owner;

    public AppLovinDismissListener(AppLovinRetryListener owner) {
        this.owner = owner;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        owner.manager.finishAndNotify(owner.manager.listener);
    }
}
