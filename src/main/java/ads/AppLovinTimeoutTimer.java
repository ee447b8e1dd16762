package ads;

import android.os.CountDownTimer;
import android.util.Log;

import app.ads.AdHelper;

/**
 * Waits for the AppLovin init like the other networks' waited inits: polls the "applovin" state
 * every 100 ms and answers the callback once, with the stored result when the init has finished,
 * or at the timeout (then marking it finished and no longer initialising).
 */
public final class AppLovinTimeoutTimer extends CountDownTimer {
    public final AdNetworkInit.InitResultCallback callback;

    public AppLovinTimeoutTimer(long millis, AdNetworkInit.InitResultCallback callback) {
        super(millis, 100L);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (AdStateStore.isInitFinished("applovin")) {
            cancel();
            callback.onResult(AdStateStore.isInitSuccess("applovin"));
        }
    }

    @Override
    public void onFinish() {
        Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> applovin");
        AdStateStore.markInitFinished("applovin");
        AdStateStore.setInitializing("applovin", false);
        callback.onResult(AdStateStore.isInitSuccess("applovin"));
    }
}
