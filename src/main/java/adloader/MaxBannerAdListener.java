/*
 * Passes a MAX ad view's load result to the banner waterfall. Each instance owns a fresh AdAttempt
 * over the gate it is given, so the first load or failure seen while the gate is active decides
 * the outcome. Display, hide, click and display-failure events are ignored.
 */
package adloader;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Listens to a MAX banner: on load it replaces the container's loading view; a failure reaches
 * the callback once while the gate is still open.
 */
public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final BannerNetworkLoader loader;
    public final ActivityGate gate;
    public final MaxAdView adView;
    public final BannerNetworkLoader.Callback callback;
    /**
     * Built in the constructor from the gate and callback, so each listener instance decides its
     * own single answer.
     */
    public final AdAttempt attempt;
    /** Log label: "Load Banner Max -> ", or "Load Mrec Max -> " for MrecLoadListener's MREC. */
    public final String load;

    public MaxBannerAdListener(BannerNetworkLoader loader, ActivityGate gate, MaxAdView adView, BannerNetworkLoader.Callback callback) {
        this(loader, gate, adView, callback, "Load Banner Max -> ");
    }

    /**
     * The label is stored as given and prefixes the "sukses" and "gagal" logs.
     */
    public MaxBannerAdListener(BannerNetworkLoader loader, ActivityGate gate, MaxAdView adView, BannerNetworkLoader.Callback callback, String load) {
        this.load = load;
        this.loader = loader;
        this.gate = gate;
        this.adView = adView;
        this.callback = callback;
        this.attempt = new AdAttempt(gate, callback::onFailed);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (attempt.succeed()) {
            Log.d(AdHelper.getLogTag(loader), load + "sukses");
            // Places the MaxAdView held here, the same view this listener was set on.
            loader.placeAdView(adView);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The failure is logged even when the attempt then drops it as late or repeated.
        Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder(load).append("gagal : ").append(error.getMessage()).toString());
        attempt.fail();
    }

    /**
     * Display-stage events are left empty because the waterfall acts only on the load result.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
