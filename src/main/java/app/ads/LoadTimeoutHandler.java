/*
 * Timeout listener for a network load inside InterstitialShower: when the timeout fires, it logs
 * and reports failure through LoadCallback.onFailed.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;

public final class LoadTimeoutHandler implements ActivityGate.TimeoutListener {
    public final int kind;
    public final InterstitialShower wrapper;
    public final InterstitialShower.LoadCallback callback;

    public LoadTimeoutHandler(InterstitialShower wrapper,
                            InterstitialShower.LoadCallback callback, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // A kind of 0 logs the Vungle/Appodeal timeout at debug level; any other kind logs the
        // AppLovin timeout at error level. Both branches end in onFailed, and the shower is used
        // only for the log tag.
        switch (kind) {
            case 0:
                Log.d(AdHelper.getLogTag(wrapper), "Load Vungle Appodeal -> time out");
                callback.onFailed();
                break;
            default:
                Log.e(AdHelper.getLogTag(wrapper), "Load and Precache AppLovinDishcovery -> time out");
                callback.onFailed();
                break;
        }
    }
}
