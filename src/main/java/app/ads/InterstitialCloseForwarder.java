package app.ads;

import id.heavenads.khanza.app.IklanApp;

/**
 * Close callback. Both kind branches clear the global adShowing flag and then notify the listener.
 */
public final class InterstitialCloseForwarder implements InterstitialAdManager.AdClosedCallback {
    public final int kind;
    public final InterstitialWrapper wrapper;
    public final InterstitialWrapper.CloseListener listener;

    public InterstitialCloseForwarder(InterstitialWrapper wrapper,
                                    InterstitialWrapper.CloseListener listener, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                // The flag is cleared first, so the listener already sees no ad showing.
                IklanApp.adShowing = false;
                listener.onAdClosed();
                break;
            default:
                IklanApp.adShowing = false;
                listener.onAdClosed();
                break;
        }
    }
}
