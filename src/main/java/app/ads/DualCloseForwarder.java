/*
 * Forwards an interstitial close to an InterstitialWrapper.CloseListener. It implements both the
 * manager's and the loader's close interface, so one object can serve either source.
 */
package app.ads;

import id.heavenads.khanza.app.IklanApp;

public final class DualCloseForwarder implements
            InterstitialAdManager.AdClosedCallback,
            InterstitialLoader.AdClosedListener {

    public final int kind;
    public final InterstitialWrapper wrapper;
    public final InterstitialWrapper.CloseListener listener;

    public DualCloseForwarder(InterstitialWrapper wrapper,
                                    InterstitialWrapper.CloseListener listener, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        // Every kind takes the same path. The global adShowing flag is cleared first, so the
        // listener already sees that no ad is showing.
        switch (kind) {
            case 0:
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
