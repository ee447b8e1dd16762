package app.ads;

import listeners.AdClosedHandler;

/**
 * Forwards a close. The listener must be an AdClosedHandler, or the cast throws.
 */
public final class CloseAdapter implements InterstitialAdManager.AdClosedCallback {
    public final InterstitialShower.ShowCallback listener;

    public CloseAdapter(InterstitialShower.ShowCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        ((AdClosedHandler) listener).onAdClosed();
    }
}
