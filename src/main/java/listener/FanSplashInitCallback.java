package listener;

import static ads.AdsSettingsLoader.isDebug;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import app.ads.AdHelper;
import app.ads.FanInterstitialListener;
import app.ads.InterstitialShower;
import config.AdConfig;

/**
 * Splash FAN step, run once the FAN init reports back: loads an interstitial into the shower and
 * passes the load result to the chain through a FanInterstitialListener (which also forwards the
 * later dismissal). kind is 4 at the only construction site.
 */
public final class FanSplashInitCallback implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower owner;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;
    public final int kind;

    public FanSplashInitCallback(InterstitialShower owner, AdConfig config, ActivityGate gate, InterstitialShower.LoadCallback callback, int kind) {
        this.owner = owner;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            Log.d(AdHelper.getLogTag(owner), "Load FAN SplashAd : " + config.interstitialId);
            // Debug builds use a fixed placement id instead of the configured one.
            String placementId = isDebug ? "YOUR_PLACEMENT_ID" : config.interstitialId;
            owner.fanInterstitial = new InterstitialAd(owner.context, placementId);
            owner.fanInterstitial.loadAd(owner.fanInterstitial.buildLoadAdConfig()
                    .withAdListener(new FanInterstitialListener(owner, gate, callback)).build());
        } else if (gate.isActive()) {
            callback.onFailed();
        }
    }
}
