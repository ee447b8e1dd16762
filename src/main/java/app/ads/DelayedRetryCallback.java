package app.ads;

/**
 * Load-finished listener that hands control back to InterstitialLoader.loadNext with the stored
 * closed listener.
 */
public final class DelayedRetryCallback implements InterstitialLoader.OnLoadFinishedListener {
    public final int mode;
    public final InterstitialLoader owner;
    public final InterstitialLoader.AdClosedListener adConfig;

    public DelayedRetryCallback(InterstitialLoader owner, InterstitialLoader.AdClosedListener adConfig, int mode) {
        // Both branches assign the same fields. Mode only selects the branch in onLoadFinished.
        switch (mode) {
            case 0:
                this.mode = mode;
                this.owner = owner;
                this.adConfig = adConfig;
                return;
            default:
                this.mode = mode;
                this.owner = owner;
                this.adConfig = adConfig;
        }
    }

    @Override
    public void onLoadFinished() {
        // Both modes call loadNext identically, so the result does not depend on mode.
        switch (mode) {
            case 0:
                InterstitialLoader obj = owner;
                InterstitialLoader.AdClosedListener listener = adConfig;
                obj.loadNext(listener);
                break;
            default:
                InterstitialLoader obj2 = owner;
                InterstitialLoader.AdClosedListener listener2 = adConfig;
                obj2.loadNext(listener2);
        }
    }
}
