/*
 * Timeout listener for precache loads in InterstitialAdManager: it logs which network timed out
 * and then calls the RetryCallback.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;

public final class PrecacheTimeoutHandler implements ActivityGate.TimeoutListener {
    public final int kind;
    public final InterstitialAdManager loader;
    public final InterstitialAdManager.RetryCallback callback;

    public PrecacheTimeoutHandler(InterstitialAdManager loader,
                                InterstitialAdManager.RetryCallback callback, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // kind picks only the log message: 0 is IronSource, 1 is Smaato and any other value is
        // Vungle. Every branch logs at error level and calls onRetry.
        switch (kind) {
            case 0:
                Log.e(AdHelper.getLogTag(loader),"Load and Precache Iron -> time out");
                callback.onRetry();
                break;
            case 1:
                Log.e(AdHelper.getLogTag(loader),"Load and Precache smaato -> time out");
                callback.onRetry();
                break;
            default:
                Log.e(AdHelper.getLogTag(loader),"Load and Precache Vungle -> time out");
                callback.onRetry();
                break;
        }
    }
}
