/*
 * Handles an SDK init result before a precache load. Kind 0 loads a FAN interstitial and any other
 * kind a MAX interstitial, each into a field of the InterstitialAdManager. On success the config
 * is logged, the ad object is created if the manager has none, and a precache listener carrying
 * the gate and RetryCallback is attached before loading. A failed init asks for a retry only while
 * the gate is active.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;

import config.AdConfig;

public final class LoadResultHandler implements AdNetworkInit.InitResultCallback {
    public final int kind;
    public final InterstitialAdManager loader;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;

    public LoadResultHandler(InterstitialAdManager loader,
                           AdConfig config, ActivityGate gate,
                           InterstitialAdManager.RetryCallback callback, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        switch (kind) {
            case 0:
                if (success) {
                    String tag = AdHelper.getLogTag(loader);
                    AdHelper.logAdConfig(config, AdHelper.newLogBuilder("Load FAN -> "), tag);
                    // In debug mode a fixed literal id replaces config.interstitialId. The id
                    // matters only when a new InterstitialAd is created below; an existing
                    // facebookAd keeps the id it was created with.
                    String placementId = AdsSettingsLoader.isDebug ? "YOUR_PLACEMENT_ID" : config.interstitialId;
                    if (loader.facebookAd == null) {
                        loader.facebookAd = new InterstitialAd(loader.activity, placementId);
                    }
                    var listener = new FanPrecacheListener(loader, gate, callback);
                    var adconfig = loader.facebookAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build();
                    loader.facebookAd.loadAd(adconfig);
                } else if (gate.isActive()) {
                    callback.onRetry();
                }
                break;
            default:
                if (success) {
                    String tag = AdHelper.getLogTag(loader);
                    AdHelper.logAdConfig(config, AdHelper.newLogBuilder("Load max -> "), tag);
                    String unitId = config.interstitialId;
                    if (loader.maxAd == null) {
                        loader.maxAd = new MaxInterstitialAd(unitId, loader.activity);
                    }
                    // The listener is set again on every load, so a reused maxAd reports to this
                    // call's gate and callback.
                    final var listener = new MaxPrecacheListener(loader, gate, callback);
                    loader.maxAd.setListener(listener);
                    loader.maxAd.loadAd();
                } else if (gate.isActive()) {
                    callback.onRetry();
                }
                break;
        }
    }
}
