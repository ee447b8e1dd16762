/*
 * Timeout listener that logs which load timed out, chosen by kind, and then reports failure
 * through the given LoadCallback. Kinds 0 and 1 log at debug level, while kind 2 and any other
 * value share the error-level branch.
 */
package app.ads;

import ads.ActivityGate;
import android.util.Log;

public final class InterstitialTimeoutTask implements ActivityGate.TimeoutListener {

    public final InterstitialShower owner;
    public final InterstitialShower.LoadCallback callback;
    /**
     * Selects only the log message and level. Every value ends in callback.onFailed().
     */
    public final int kind;

    public InterstitialTimeoutTask(InterstitialShower owner,
                                           InterstitialShower.LoadCallback callback,
                                           int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 0:
                Log.d(AdHelper.getLogTag(owner), "Load Iron Appodeal -> time out");
                callback.onFailed();
                return;
            case 1:
                Log.d(AdHelper.getLogTag(owner), "Load OpenAd Max-> time out");
                callback.onFailed();
                return;
            case 2:
            default:
                Log.e(AdHelper.getLogTag(owner), "Load and Precache Admob -> time out");
                callback.onFailed();
                return;
        }
    }
}
