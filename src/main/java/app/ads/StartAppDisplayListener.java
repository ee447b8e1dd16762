/*
 * Display listener for a StartApp ad shown by InterstitialShower. The ad being hidden and the ad
 * not being displayed both call the holder's ShowCallback.onAdClosed, so the showNext caller is
 * told in either case. Display and click events do nothing.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final StartAppShowHolder wrapper;

    public StartAppDisplayListener(StartAppShowHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void adHidden(Ad ad) {
        wrapper.listener.onAdClosed();
    }

    @Override
    public final void adDisplayed(Ad ad) {

    }

    @Override
    public final void adClicked(Ad ad) {

    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        wrapper.listener.onAdClosed();
    }
}
