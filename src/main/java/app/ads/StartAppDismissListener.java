/*
 * Display listener for a StartApp ad shown by an InterstitialLoader session. The ad being hidden
 * and the ad failing to display both end the session through finishAndNotify with the session's
 * listener. Display and click events are ignored.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDismissListener implements AdDisplayListener {
    public final StartAppLoadHandler parent;

    public StartAppDismissListener(StartAppLoadHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void adHidden(Ad ad) {
        parent.session.finishAndNotify(parent.session.listener);
    }

    @Override
    public final void adDisplayed(Ad ad) {}

    @Override
    public final void adClicked(Ad ad) {}

    @Override
    public final void adNotDisplayed(Ad ad) {
        parent.session.finishAndNotify(parent.session.listener);
    }
}
