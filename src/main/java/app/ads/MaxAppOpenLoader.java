/*
 * Loads an AppLovin MAX app-open ad after ad network initialization reports its result, and
 * reports load success or failure to a LoadCallback. On init success a new MaxAppOpenAd is created
 * on the shared InterstitialShower, given its listener and then loaded. On init failure onFailed
 * is reported directly. All reports are gated by the ActivityGate.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class MaxAppOpenLoader implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower manager;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;

    public MaxAppOpenLoader(InterstitialShower manager, AdConfig config, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            // No debug test id is used here; config.appOpenId is used in every build.
            Log.d(getLogTag(this), "Load max openAd..");
            // Each successful init creates a new ad object, which replaces any earlier one stored
            // on the manager.
            manager.maxAppOpen = new MaxAppOpenAd(config.appOpenId, manager.context);
            // The listener is attached before loadAd, so that load's events have somewhere to go.
            manager.maxAppOpen.setListener(new MaxAdListener() {
                // These per-listener flags allow at most one onLoaded and one onFailed for this ad
                // object.
                public boolean loaded;
                public boolean failureReported;

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), "Load max openAd sukses");
                        if (!loaded) callback.onLoaded();
                        loaded = true;
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // ignore
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // ignore
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    // ignore
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), newLogBuilder("Load max openAd gagal -> ").append(error.getMessage()).toString());
                        // Load failure and display failure share the failureReported flag. For
                        // example, a failed load followed by a failed display yields exactly one
                        // onFailed.
                        if (!failureReported) callback.onFailed();
                        failureReported = true;
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    if (gate.isActive()) {
                        // A display failure is reported through the load callback as onFailed, and
                        // nothing is logged for it.
                        if (!failureReported) callback.onFailed();
                        failureReported = true;
                    }
                }
            });
            // loadAd is called only after the field is assigned, so the listener's events and the
            // manager refer to the same ad.
            manager.maxAppOpen.loadAd();
        } else {
            // On init failure maxAppOpen is not touched and keeps whatever it held before.
            if (gate.isActive()) callback.onFailed();
        }
    }
}
