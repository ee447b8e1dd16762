/*
 * Holds the ShowCallback that StartAppDisplayListener calls when a StartApp ad closes.
 */
package app.ads;

public final class StartAppShowHolder {
    public final InterstitialShower.ShowCallback listener;

    public StartAppShowHolder(InterstitialShower shower, InterstitialShower.ShowCallback callback) {
        this.listener = callback;
    }
}
