package app.ads;

import listeners.AdClosedHandler;

/**
 * Keeps only the close callback. The shower argument is not stored.
 */
public final class StartAppShowHolder {
    public final InterstitialShower.ShowCallback listener;

    public StartAppShowHolder(InterstitialShower shower, AdClosedHandler callback) {
        this.listener = callback;
    }
}
