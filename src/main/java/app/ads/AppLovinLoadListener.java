/*
 * Receives the result of one AppLovin ad load and passes it to the owner's LoadCallback, but only
 * while activeCheck.isActive() is true. Success and failure are each reported at most once per
 * listener instance, and the ad received first is stored on the owner.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import ads.ActivityGate;
public final class AppLovinLoadListener implements AppLovinAdLoadListener {
    public final InterstitialShower owner;
    public final ActivityGate activeCheck;
    public final InterstitialShower.LoadCallback callback;
    /**
     * These flags are independent, so one listener can still report a failure after a success, and
     * the reverse. Events that arrive while the gate is inactive set neither flag.
     */
    public boolean receivedReported;
    public boolean failureReported;

    public AppLovinLoadListener(InterstitialShower owner, ActivityGate activeCheck,
                                InterstitialShower.LoadCallback callback) {
        this.owner = owner;
        this.activeCheck = activeCheck;
        this.callback = callback;
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        if (activeCheck.isActive()) {
            Log.d(AdHelper.getLogTag("SplashAd"), "(SplashAd.java) Load AppLovinDishcovery sukses");
            if (!receivedReported) {
                // Only the first received ad is stored here. Later ads leave owner.appLovinAd
                // unchanged.
                owner.appLovinAd = appLovinAd;
                callback.onLoaded();
            }
            receivedReported = true;
        }
    }

    @Override
    public final void failedToReceiveAd(int code) {
        if (activeCheck.isActive()) {
            Log.d(AdHelper.getLogTag("SplashAd"), "Load AppLovinDishcovery : gagal -> " + code + ": Look at AppLovinErrorCodes.java for list of error codes.");
            if (!failureReported) {
                callback.onFailed();
            }
            failureReported = true;
        }
    }
}
