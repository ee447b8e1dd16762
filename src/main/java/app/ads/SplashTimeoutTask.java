/*
 * Timeout listener that logs a debug message chosen by kind, then reports failure through the
 * LoadCallback of its InterstitialShower owner. Kind 2 and any unlisted value share the last
 * branch. Every branch ends with callback.onFailed(), so kind changes only the log text.
 */
package app.ads;

import ads.ActivityGate;
import android.util.Log;

public final class SplashTimeoutTask implements ActivityGate.TimeoutListener {

    public final InterstitialShower owner;
    public final InterstitialShower.LoadCallback callback;
    public final int kind;

    public SplashTimeoutTask(InterstitialShower owner,
        InterstitialShower.LoadCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 0:
                Log.d(AdHelper.getLogTag(owner), "Load Max Appodeal -> time out");
                callback.onFailed();
                break;
            case 1:
                Log.d(AdHelper.getLogTag(owner), "Load SplashAd StartApp -> time out");
                callback.onFailed();
                break;
            case 2:
            default:
                Log.d(AdHelper.getLogTag(owner), "Load SplashAd Admob -> time out");
                callback.onFailed();
                break;
        }
    }
}
