/*
 * Loads a Unity interstitial after ad network initialization reports its result. On success it
 * sets InterstitialShower.unityReady and reports onLoaded; on failure it clears the flag and
 * reports onFailed. Each report happens at most once per load and only while the ActivityGate is
 * active. Init failure reports onFailed without loading.
 */
package app.ads;

import static app.ads.AdHelper.logAdConfig;
import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class UnityLoadListener implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower manager;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;

    public UnityLoadListener(InterstitialShower manager, AdConfig config, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            String tag = getLogTag(this);
            StringBuilder sb = newLogBuilder("Load unity : ");
            // The configured placement is logged before the load so the attempt shows up in the
            // log.
            logAdConfig(config, sb, tag);
            // config.interstitialId is used in every build; this path has no debug substitute.
            UnityAds.load(config.interstitialId, new IUnityAdsLoadListener() {
                // The flags belong to each UnityAds.load call. A new init result starts with both
                // flags cleared.
                public boolean loaded;
                public boolean failureReported;

                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), "Load unity : sukses");
                        // Unity keeps the ad itself, so the manager records only a ready flag,
                        // which is set before onLoaded so a show from the callback sees it.
                        manager.unityReady = true;
                        if (!loaded) callback.onLoaded();
                        loaded = true;
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), "Load unity : gagal " + message);
                        // If the gate is inactive on failure, unityReady is not cleared and keeps
                        // its old value.
                        manager.unityReady = false;
                        if (!failureReported) callback.onFailed();
                        failureReported = true;
                    }
                }
            });
        } else {
            // No load is attempted when init fails.
            if (gate.isActive()) callback.onFailed();
        }
    }
}
