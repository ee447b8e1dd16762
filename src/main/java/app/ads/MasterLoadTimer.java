/*
 * Waits up to the given duration for TimingSplashAd to finish loading. It checks the owner's flags
 * every 99 ms and reports the outcome to callback; if time runs out, an unfinished load counts as
 * failed.
 */
package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

import splash.SplashAdsCallback;

public final class MasterLoadTimer extends CountDownTimer {
	public final TimingSplashAd owner;
	public final InterstitialShower.LoadCallback callback;
	
	public MasterLoadTimer(TimingSplashAd owner, long duration, SplashAdsCallback callback) {
		super(duration, 99);
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void onFinish() {
		Log.e(AdHelper.getLogTag("TimingSplashAd"), "Master Load TimeOut");
		if (owner.loadSucceeded) callback.onLoaded();
		else callback.onFailed();
	}
	
	@Override
	public void onTick(long ms) {
		// Once loadCompleted is set, the result is reported and the timer is cancelled, so
		// onFinish does not report it a second time.
		if (!owner.loadCompleted) return;
		if (owner.loadSucceeded) callback.onLoaded();
		else callback.onFailed();
		cancel();
	}
}
