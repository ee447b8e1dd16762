package app.ads;

/**
 * Forwards a close to the shower's close callback.
 */
public final class CloseAdapter implements InterstitialAdManager.AdClosedCallback {
    public final InterstitialShower.ShowCallback listener;

    public CloseAdapter(InterstitialShower.ShowCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed();
    }
}
