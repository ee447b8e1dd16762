/*
 * Handles a timeout while a load-and-show request for Unity, FAN or AdMob is pending. It logs
 * which network timed out and reports onLoadFinished so the caller stops waiting.
 */
package app.ads;

import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import ads.ActivityGate;

public final class TimingTimeoutListener implements ActivityGate.TimeoutListener {
    public final int networkIndex;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public TimingTimeoutListener(InterstitialLoader.OnLoadFinishedListener callback, int networkIndex) {
        this.networkIndex = networkIndex;
        this.callback = callback;
    }

    @Override
    public void onTimeout() {
        // Index 0 is Unity and 1 is FAN. Any other value, including negative numbers, falls to
        // AdMob. Every branch makes the same callback and only the log text differs.
        switch(networkIndex) {
            case 0:
                // unity

                Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show Unity -> time out");
                callback.onLoadFinished();
                break;
            case 1:
                // FAN

                Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show FAN -> time out");
                callback.onLoadFinished();
                break;
            default:
                // else admob

                Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show Admob -> time out");
                callback.onLoadFinished();
                break;
        }
    }


}
