/*
 * Starts a load-and-show attempt for one of three interstitial networks once that network's
 * initialization reports its result. networkType picks the network: 0 for Vungle, 1 for AppLovin
 * and any other value for MAX. A successful initialization hands the load to a network-specific
 * listener built with the same finish callback, owner, gate and config. A failed one calls
 * onLoadFinished directly, but only while activeCheck.isActive() is true. TimeoutCallback uses the
 * same networkType codes.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.vungle.warren.Vungle;

import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class MultiNetworkLoader implements AdNetworkInit.InitResultCallback {
    public final InterstitialLoader owner;
    public final AdConfig config;
    public final ActivityGate activeCheck;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    public final int networkType;

    public MultiNetworkLoader(InterstitialLoader owner, AdConfig config,
                        ActivityGate activeCheck,
                        InterstitialLoader.OnLoadFinishedListener callback, int networkType) {
        this.networkType = networkType;
        this.owner = owner;
        this.config = config;
        this.activeCheck = activeCheck;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean initialized) {
        // The default branch covers every value other than 0 and 1, negative ones included, so all
        // of them load MAX.
        switch (networkType) {
            case 0:
                if (initialized) {
                    String vungleTag = AdHelper.getLogTag(owner);
                    ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load vungle : "), config.interstitialId, vungleTag);
                    // config.interstitialId serves as the Vungle placement id.
                    Vungle.loadAd(config.interstitialId, new VungleLoadAndShowListener(callback, owner, activeCheck, config));
                } else {
                    // A failed initialization leaves nothing to wait for, so the caller is told
                    // the attempt is over. While the gate is inactive, nothing is reported.
                    if (activeCheck.isActive()) {
                        callback.onLoadFinished();
                    }
                }
                break;
            case 1:
                if (initialized) {
                    Log.d(AdHelper.getLogTag(owner), AdHelper.newLogBuilder("Load AppLovinDishcovery -> ").append(config.interstitialId).toString());
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle extras = new Bundle();
                    if (!config.interstitialId.equals("-")) {
                        extras.putString("zone_id", config.interstitialId);
                    }
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
                    AppLovinSdk.getInstance(owner.activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinRetryListener(callback, owner, activeCheck, config));
                } else {
                    if (activeCheck.isActive()) {
                        callback.onLoadFinished();
                    }
                }
                break;
            default:
                if (initialized) {
                    String maxTag = AdHelper.getLogTag(owner);
                    AdHelper.logAdConfig(config, AdHelper.newLogBuilder("Load max -> "), maxTag);
                    // The MAX object is kept on the owner and reused on later attempts. Only its
                    // listener is replaced each time.
                    if (owner.maxInterstitial == null) {
                        owner.maxInterstitial = new MaxInterstitialAd(config.interstitialId, owner.activity);
                    }
                    owner.maxInterstitial.setListener(new MaxLoadAndShowListener(callback, owner, activeCheck, config));
                    owner.maxInterstitial.loadAd();
                } else {
                    if (activeCheck.isActive()) {
                        callback.onLoadFinished();
                    }
                }
                break;
        }
    }
}
