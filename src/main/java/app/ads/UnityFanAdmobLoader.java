package app.ads;

import static ads.AdsSettingsLoader.isDebug;
import static app.ads.AdHelper.logAdConfig;
import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

/**
 * Continues a load-and-show once a network's init finishes. networkIndex picks the SDK: 0 is
 * Unity, 1 is FAN, and any other value is AdMob.
 */
public final class UnityFanAdmobLoader implements AdNetworkInit.InitResultCallback {

    public final int networkIndex;
    public final InterstitialLoader owner;
    public final AdConfig config;
    public final ActivityGate lifecycle;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public UnityFanAdmobLoader(InterstitialLoader owner, AdConfig config, ActivityGate lifecycle, InterstitialLoader.OnLoadFinishedListener callback, int networkIndex) {
        this.networkIndex = networkIndex;
        this.owner = owner;
        this.config = config;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        switch(networkIndex) {
            case 0:
                // unity

                InterstitialLoader loader = owner;
                AdConfig adConfig = config;
                ActivityGate lifecycle = this.lifecycle;
                InterstitialLoader.OnLoadFinishedListener callback = this.callback;
                // In every branch, an init failure reports onLoadFinished only while the gate is
                // active, so the caller moves on without an ad.
                if (success) {
                    String tag = getLogTag(loader);
                    ai.api.ViewStringUtils.appendAndLogDebug(newLogBuilder("Load unity -> "), adConfig.interstitialId, tag);
                    // Success and failure of this load are handled by UnityLoadRetryListener, not
                    // here.
                    UnityAds.load(adConfig.interstitialId, new UnityLoadRetryListener(callback, loader, lifecycle, adConfig));
                } else if (lifecycle.isActive()) callback.onLoadFinished();
                break;
            case 1:
                // FAN

                loader = owner;
                adConfig = config;
                lifecycle = this.lifecycle;
                callback = this.callback;
                if (success) {
                    String tag = getLogTag(loader);
                    logAdConfig(adConfig, newLogBuilder("Load FAN -> "), tag);
                    // Debug builds use a fixed placement id instead of the configured one.
                    String placementId = isDebug ? "YOUR_PLACEMENT_ID" : adConfig.interstitialId;
                    // The FAN ad object is created once per loader and then reused. A later load
                    // keeps the placement id it was first built with, even if the config or the
                    // debug flag has changed.
                    if (loader.fanInterstitial == null) loader.fanInterstitial = new InterstitialAd(loader.context, placementId);
                    FanLoadListener listener = new FanLoadListener(callback, loader, lifecycle, adConfig);
                    loader.fanInterstitial.loadAd(loader.fanInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                } else if (lifecycle.isActive()) callback.onLoadFinished();
                break;
            default:
                // else admob

                loader = owner;
                adConfig = config;
                lifecycle = this.lifecycle;
                callback = this.callback;
                if (success) {
                    String tag = getLogTag(loader);
                    logAdConfig(adConfig, newLogBuilder("Load admob -> "), tag);
                    // Debug builds load from a fixed unit id instead of adConfig.interstitialId.
                    String unitId = isDebug ? "ca-app-pub-3940256099942544/1033173712" : adConfig.interstitialId;
                    // A new default request is built for each load, and the result goes to
                    // AdmobLoadCallback.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdmobLoadCallback cb = new AdmobLoadCallback(callback, loader, lifecycle, adConfig);
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(loader.context, unitId, adRequest, cb);
                } else if (lifecycle.isActive()) callback.onLoadFinished();
                break;
        }
    }
}
