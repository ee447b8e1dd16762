/*
 * Loads an AdMob app-open ad once ad network initialization reports its result, and reports the
 * outcome to a LoadCallback. A successful load is kept in the shared InterstitialShower. On init
 * success it picks a unit id and starts AppOpenAd.load. On init failure it reports onFailed
 * directly. Every outcome is dropped while the ActivityGate is inactive, so a screen that has gone
 * away hears nothing.
 */
package app.ads;

import static ads.AdsSettingsLoader.isDebug;
import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class AdmobAppOpenLoader implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower manager;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;

    public AdmobAppOpenLoader(InterstitialShower manager, AdConfig config, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            String adUnitId;
            String tag = getLogTag(this);
            // The configured id is logged even in debug builds, where the fixed test id below is
            // the one actually requested.
            ai.api.ViewStringUtils.appendAndLogDebug(newLogBuilder("Load admob : "), config.appOpenId, tag);
            if (isDebug) {
                // test admob
                adUnitId = "ca-app-pub-3940256099942544/3419835294";
            } else {
                // admob real
                adUnitId = config.appOpenId;
            }
            // A plain request is built with no extras, such as keywords or targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            AppOpenAd.load(manager.context, adUnitId, adRequest, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                // These flags belong to this single load request. onLoaded and onFailed can each
                // reach the callback at most once, but both can still fire for the same request
                // because the two flags are separate.
                public boolean loaded;
                public boolean failureReported;

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    if (gate.isActive()) {
                        // The ad is stored on the manager so a later show can use it. A failure
                        // sets the field back to null, so a stale ad from an earlier load is not
                        // kept.
                        manager.admobAppOpen = ad;
                        Log.d(getLogTag(this), "Load admob : sukses");
                        if (!loaded) callback.onLoaded();
                        loaded = true;
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    if (gate.isActive()) {
                        manager.admobAppOpen = null;
                        Log.d(getLogTag(this), newLogBuilder("Load admob : gagal -> ").append(loadAdError.getMessage()).toString());
                        if (!failureReported) callback.onFailed();
                        failureReported = true;
                    }
                }
            });
        } else {
            // When init fails no load is attempted, and the caller gets onFailed only if the gate
            // is still active.
            if (gate.isActive()) callback.onFailed();
        }
    }
}
