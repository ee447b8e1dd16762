package app.ads;

/**
 * Load-finished listener that continues InterstitialLoader with the next network, keeping the same
 * closed listener.
 */
public final class LoadNextCallback implements InterstitialLoader.OnLoadFinishedListener {
    public final int mode;
    public final InterstitialLoader owner;
    public final InterstitialLoader.AdClosedListener adConfig;

    public LoadNextCallback(InterstitialLoader owner, InterstitialLoader.AdClosedListener adConfig, int mode) {
        // Both branches store the same fields. Mode only picks the branch in onLoadFinished.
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
        // Both modes call loadNext the same way, so the mode value does not change behaviour.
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
