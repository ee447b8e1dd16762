/*
 * Timeout listener for a splash load that always logs and then reports failure through
 * callback.onFailed. TimingSplashAd builds it with mode 0 for Smaato and mode 1 for FAN, and the
 * mode only picks the log text.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;
public final class SmaatoTimeoutCallback implements ActivityGate.TimeoutListener {
    public final int mode;
    public final InterstitialShower owner;
    public final InterstitialShower.LoadCallback callback;

    public SmaatoTimeoutCallback(InterstitialShower owner, InterstitialShower.LoadCallback callback, int mode) {  switch (mode) { 
		default: this.mode = mode;
			 this.owner = owner;
			 this.callback = callback;
		   } }

    @Override
    public void onTimeout() {
		switch (mode) {
			case 0: {
				Log.d(AdHelper.getLogTag(owner), "Load smaato Appodeal -> time out");
				callback.onFailed();
				break;
			}
			default: {
				Log.d(AdHelper.getLogTag(owner), "Load SplashAd FAN -> time out");
				callback.onFailed();
			}
		}
	}
}
