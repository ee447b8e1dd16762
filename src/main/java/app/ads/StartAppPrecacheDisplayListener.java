/*
 * Ends a precached StartApp interstitial by treating it as closed when it is hidden or when it
 * fails to display. Either way the close callback is notified, startAppReady is cleared and the
 * rotation is reset.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppPrecacheDisplayListener implements AdDisplayListener {
    public final InterstitialAdManager owner;
    public final InterstitialAdManager.AdClosedCallback callback;

    public StartAppPrecacheDisplayListener(InterstitialAdManager interstitialAdManager, InterstitialAdManager.AdClosedCallback callback) {
        this.owner = interstitialAdManager;
        this.callback = callback;
    }

    @Override
    public void adClicked(Ad ad) {
        // ignore
    }

    @Override
    public void adDisplayed(Ad ad) {
        // ignore
    }

    @Override
    public void adHidden(Ad ad) {
        // The callback runs before startAppReady is cleared. Code in the callback can still see
        // the flag as true, unlike the other networks' listeners, which clear readiness first.
        owner.notifyAdClosed(callback);
        owner.startAppReady = false;
        owner.resetRotation();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // A failed display takes the same path as a close, so the caller does not wait for an ad
        // that never appeared.
        owner.notifyAdClosed(callback);
        owner.startAppReady = false;
        owner.resetRotation();
    }
}
