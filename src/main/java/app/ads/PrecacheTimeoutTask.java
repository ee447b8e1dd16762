/*
 * Precache timeout listener that logs an error naming the network by kind, then calls the retry
 * callback so loading moves on. Kind 0 gets the unity message; every other value, such as the 1
 * that PrecacheLoader passes for applovin, gets the other message.
 */
package app.ads;

import ads.ActivityGate;
import android.util.Log;

public final class PrecacheTimeoutTask implements ActivityGate.TimeoutListener {

    public final InterstitialAdManager owner;
    public final InterstitialAdManager.RetryCallback callback;
    public final int kind;

    public PrecacheTimeoutTask(InterstitialAdManager owner,
       InterstitialAdManager.RetryCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTimeout() {
        if (kind == 0) {
            Log.e(AdHelper.getLogTag(owner), "Load and Precache Unity -> time out");
            callback.onRetry();
        } else {
            Log.e(AdHelper.getLogTag(owner), "Load and Precache AppLovinDishcovery -> time out");
            callback.onRetry();
        }
    }
}
