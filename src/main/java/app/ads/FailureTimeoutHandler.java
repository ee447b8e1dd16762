/*
 * Timeout listener for a precache load: when the timeout fires, it logs which network timed out
 * and asks the RetryCallback to retry.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;

public final class FailureTimeoutHandler implements ActivityGate.TimeoutListener {
    public final int kind;
    public final InterstitialAdManager loader;
    public final InterstitialAdManager.RetryCallback callback;

    public FailureTimeoutHandler(InterstitialAdManager loader, InterstitialAdManager.RetryCallback callback,
                               int kind) {
        this.kind = kind;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // Only the log text depends on kind. A kind of 0 logs a FAN timeout and any other value
        // logs a MAX timeout; both then call onRetry. The loader is used only for the log tag.
        switch (kind) {
            case 0:
                Log.e(AdHelper.getLogTag(loader), "Load and Precache FAN -> time out");
                callback.onRetry();
                break;
            default:
                Log.e(AdHelper.getLogTag(loader), "Load and Precache MAX -> time out");
                callback.onRetry();
                break;
        }
    }
}
