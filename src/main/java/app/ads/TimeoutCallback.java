/*
 * Ends a timed load-and-show attempt when its timeout fires. Every networkType calls
 * onLoadFinished, and the value only picks the log line: 0 for Vungle, 1 for AppLovin, any other
 * value for MAX.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;
public final class TimeoutCallback implements ActivityGate.TimeoutListener {
    public final int networkType;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public TimeoutCallback(InterstitialLoader.OnLoadFinishedListener callback, int networkType) {
        this.networkType = networkType;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // Unlike the load paths in MultiNetworkLoader, this makes no ActivityGate check, so the
        // callback runs whatever the activity state.
        switch (networkType) {
            case 0:
                Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load and Show vungle -> time out");
                callback.onLoadFinished();
                break;
            case 1:
                Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load and Show AppLovinDishcovery -> time out");
                callback.onLoadFinished();
                break;
            default:
                Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load and Show MAX -> time out");
                callback.onLoadFinished();
                break;
        }
    }
}
