/*
 * Drives the load-then-show step for AppLovin in InterstitialLoader. A received ad goes at once to
 * InterstitialLoader.showInterstitial with adUnit.type. A failure tells the OnLoadFinishedListener
 * so the next step can run. Both paths act only while gate.isActive() is true, and
 * AppLovinDismissListener reads manager from an instance of this class to finish the display.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

import ads.ActivityGate;
import config.AdConfig;
public final class AppLovinRetryListener implements com.applovin.sdk.AppLovinAdLoadListener {
    public final InterstitialLoader manager;
    public final ActivityGate gate;
    public final AdConfig adUnit;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Keeps onLoadFinished to a single call per listener, however many failures arrive.
     */
    public boolean loadFailed;

    public AppLovinRetryListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader manager, ActivityGate gate, AdConfig adUnit) {
        this.manager = manager;
        this.gate = gate;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load AppLovinDishcovery : sukses");
        if (gate.isActive()) {
            // The received ad goes straight to showInterstitial instead of into a shared field.
            InterstitialLoader.showInterstitial(manager, adUnit.type, new com.applovin.exoplayer2.a.y_2(15, this, ad));
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load AppLovinDishcovery : gagal -> " + String.valueOf(errorCode)
                    + ": Look at AppLovinErrorCodes.java for list of error codes.");
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }
}
