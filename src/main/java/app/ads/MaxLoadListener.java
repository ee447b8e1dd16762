/*
 * Starts a MAX interstitial load once the ad network's initialization reports its result, and
 * reports the outcome to the LoadCallback. The MaxInterstitialAd is created on first use and kept
 * on the owner, so later loads reuse it. Each result installs a fresh listener before loadAd, so
 * the load events reach it. Outcomes are reported only while activeCheck.isActive() is true.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class MaxLoadListener implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower owner;
    public final AdConfig config;
    public final ActivityGate activeCheck;
    public final InterstitialShower.LoadCallback callback;

    public MaxLoadListener(InterstitialShower owner, AdConfig config,
                           ActivityGate activeCheck, InterstitialShower.LoadCallback callback) {
        this.owner = owner;
        this.config = config;
        this.activeCheck = activeCheck;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean initialized) {
        if (initialized) {
            Log.d(AdHelper.getLogTag(this), "Load max");
            if (this.owner.maxInterstitial == null) {
                // The ad object is reused across loads, and setListener below replaces any earlier
                // listener on it.
                this.owner.maxInterstitial = new MaxInterstitialAd(this.config.interstitialId, this.owner.activity);
            }
            this.owner.maxInterstitial.setListener(new MaxAdListener() {
                // These are per-load flags. failedNotified is shared by load and display failures,
                // so at most one onFailed reaches the callback across both.
                private boolean loadedNotified;
                private boolean failedNotified;

                @Override
                public final void onAdClicked(MaxAd ad) {
                }

                @Override
                public final void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public final void onAdHidden(MaxAd ad) {
                }

                @Override
                public final void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Events that arrive while the gate is inactive are dropped without setting
                    // the flags, so a later active event can still report.
                    if (activeCheck.isActive()) {
                        Log.d(AdHelper.getLogTag(this), "Load max gagal -> " + error.getMessage());
                        if (!failedNotified) callback.onFailed();
                        failedNotified = true;
                    }
                }

                @Override
                public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    if (activeCheck.isActive()) {
                        if (!failedNotified) callback.onFailed();
                        failedNotified = true;
                    }
                }

                @Override
                public final void onAdLoaded(MaxAd ad) {
                    if (activeCheck.isActive()) {
                        Log.d(AdHelper.getLogTag(this), "Load max sukses");
                        if (!loadedNotified) callback.onLoaded();
                        loadedNotified = true;
                    }
                }
            });
            this.owner.maxInterstitial.loadAd();
        } else {
            // Initialization failed, so failure is reported directly and no load is attempted.
            if (activeCheck.isActive()) callback.onFailed();
        }
    }
}
