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
import app.ads.AdHelper;
import config.AdConfig;

/**
 * After network init, starts a load for the network given by networkType: 0 is Vungle, 1 is
 * AppLovin and any other value is MAX.
 */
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
        switch (networkType) {
            case 0:
                InterstitialLoader vungleOwner = this.owner;
                AdConfig config = this.config;
                ActivityGate activity = this.activeCheck;
                InterstitialLoader.OnLoadFinishedListener callback = this.callback;
                if (initialized) {
                    String vungleTag = AdHelper.getLogTag(vungleOwner);
                    ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load vungle : "), config.interstitialId, vungleTag);
                    Vungle.loadAd(config.interstitialId, new VungleLoadAndShowListener(callback, vungleOwner, activity, config));
                } else {
                    // On init failure, the listener is finished directly while the gate is active,
                    // so the chain moves on without this network.
                    if (activity.isActive()) {
                        callback.onLoadFinished();
                    }
                }
                break;
            case 1:
                InterstitialLoader appLovinOwner = this.owner;
                AdConfig config2 = this.config;
                ActivityGate activity2 = this.activeCheck;
                InterstitialLoader.OnLoadFinishedListener callback2 = this.callback;
                if (initialized) {
                    Log.d(AdHelper.getLogTag(appLovinOwner), AdHelper.newLogBuilder("Load AppLovinDishcovery -> ").append(config2.interstitialId).toString());
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle extras = new Bundle();
                    // A unit id of "-" leaves zone_id unset.
                    if (!config2.interstitialId.equals("-")) {
                        extras.putString("zone_id", config2.interstitialId);
                    }
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
                    AppLovinSdk.getInstance(appLovinOwner.activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinRetryListener(callback2, appLovinOwner, activity2, config2));
                } else {
                    if (activity2.isActive()) {
                        callback2.onLoadFinished();
                    }
                }
                break;
            default:
                InterstitialLoader maxOwner = this.owner;
                AdConfig config3 = this.config;
                ActivityGate activity3 = this.activeCheck;
                InterstitialLoader.OnLoadFinishedListener callback3 = this.callback;
                if (initialized) {
                    String maxTag = AdHelper.getLogTag(maxOwner);
                    AdHelper.logAdConfig(config3, AdHelper.newLogBuilder("Load max -> "), maxTag);
                    // Created once per owner and reused. The listener is replaced on each load and
                    // set before loadAd.
                    if (maxOwner.maxInterstitial == null) {
                        maxOwner.maxInterstitial = new MaxInterstitialAd(config3.interstitialId, maxOwner.activity);
                    }
                    maxOwner.maxInterstitial.setListener(new MaxLoadAndShowListener(callback3, maxOwner, activity3, config3));
                    maxOwner.maxInterstitial.loadAd();
                } else {
                    if (activity3.isActive()) {
                        callback3.onLoadFinished();
                    }
                }
                break;
        }
    }
}
