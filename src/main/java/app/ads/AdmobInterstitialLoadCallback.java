/*
 * Receives the result of an AdMob interstitial load and reports it to a LoadCallback. A loaded ad
 * is stored in InterstitialShower.admobInterstitial, and a failure clears that field. Both
 * callbacks do nothing while the ActivityGate is inactive. Each callback is reported at most once
 * for this instance.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.ActivityGate;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialShower manager;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;
    /**
     * Guard for this instance, so callback.onLoaded fires at most once.
     */
    public boolean loaded;
    /**
     * This works like loaded, but for callback.onFailed.
     */
    public boolean failureReported;

    public AdmobInterstitialLoadCallback(InterstitialShower manager, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        if (gate.isActive()) {
            Log.d(getLogTag("SplashAd"), "Load admob : sukses");
            // The ad is stored before onLoaded fires, so a caller that shows the ad from onLoaded
            // finds it already in place.
            manager.admobInterstitial = interstitialAd;
            if (!loaded) callback.onLoaded();
            loaded = true;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (gate.isActive()) {
            // Clearing the field on failure stops a later show from using an ad left over from a
            // previous load.
            manager.admobInterstitial = null;
            Log.d(getLogTag("SplashAd"), newLogBuilder("Load admob : gagal -> ").append(loadAdError.getMessage()).toString());
            if (!failureReported) callback.onFailed();
            failureReported = true;
        }
    }
}
