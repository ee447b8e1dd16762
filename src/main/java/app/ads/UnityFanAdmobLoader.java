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
    public final ActivityGate gate;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public UnityFanAdmobLoader(InterstitialLoader owner, AdConfig config, ActivityGate gate, InterstitialLoader.OnLoadFinishedListener callback, int networkIndex) {
        this.networkIndex = networkIndex;
        this.owner = owner;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        switch(networkIndex) {
            case 0:
                // unity
                // In every branch, an init failure reports onLoadFinished only while the gate is
                // active, so the caller moves on without an ad.
                if (success) {
                    String tag = getLogTag(owner);
                    ai.api.ViewStringUtils.appendAndLogDebug(newLogBuilder("Load unity -> "), config.interstitialId, tag);
                    // Success and failure of this load are handled by UnityLoadRetryListener, not
                    // here.
                    UnityAds.load(config.interstitialId, new UnityLoadRetryListener(callback, owner, gate, config));
                } else if (gate.isActive()) callback.onLoadFinished();
                break;
            case 1:
                // FAN
                if (success) {
                    String tag = getLogTag(owner);
                    logAdConfig(config, newLogBuilder("Load FAN -> "), tag);
                    // Debug builds use a fixed placement id instead of the configured one.
                    String placementId = isDebug ? "YOUR_PLACEMENT_ID" : config.interstitialId;
                    // The FAN ad object is created once per owner and then reused. A later load
                    // keeps the placement id it was first built with, even if the config or the
                    // debug flag has changed.
                    if (owner.fanInterstitial == null) owner.fanInterstitial = new InterstitialAd(owner.context, placementId);
                    FanLoadListener listener = new FanLoadListener(callback, owner, gate, config);
                    owner.fanInterstitial.loadAd(owner.fanInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                } else if (gate.isActive()) callback.onLoadFinished();
                break;
            default:
                // else admob
                if (success) {
                    String tag = getLogTag(owner);
                    logAdConfig(config, newLogBuilder("Load admob -> "), tag);
                    // Debug builds load from a fixed unit id instead of config.interstitialId.
                    String unitId = isDebug ? "ca-app-pub-3940256099942544/1033173712" : config.interstitialId;
                    // A new default request is built for each load, and the result goes to
                    // AdmobLoadCallback.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdmobLoadCallback cb = new AdmobLoadCallback(callback, owner, gate, config);
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(owner.context, unitId, adRequest, cb);
                } else if (gate.isActive()) callback.onLoadFinished();
                break;
        }
    }
}
