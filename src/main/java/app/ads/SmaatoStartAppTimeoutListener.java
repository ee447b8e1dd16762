/*
 * Handles a load timeout for the Smaato or StartApp path by logging which network timed out and
 * reporting onLoadFinished, so the caller stops waiting.
 */
package app.ads;

import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import ads.ActivityGate;

public final class SmaatoStartAppTimeoutListener implements ActivityGate.TimeoutListener {
    public final int networkIndex;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public SmaatoStartAppTimeoutListener(InterstitialLoader.OnLoadFinishedListener callback, int networkIndex) {
        this.networkIndex = networkIndex;
        this.callback = callback;
    }

    @Override
    public void onTimeout() {
        // Index 0 means Smaato and any other value means StartApp. Both branches make the same
        // call and differ only in the log text.
        switch (networkIndex) {
            case 0:
                // smaato
                Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show smaato -> time out");
                callback.onLoadFinished();
                break;

            default:
                // else startapp

                Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show startapp -> time out");
                callback.onLoadFinished();
                break;
        }
    }

}
