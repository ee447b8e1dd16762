package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.ActivityGate;
import config.AdConfig;

/**
 * Load-and-show MAX listener: shows the interstitial once it loads, moves on to the next network
 * once when it fails, and ends the flow when the ad is hidden or cannot be displayed.
 */
public final class MaxLoadAndShowListener implements MaxAdListener {
    public final InterstitialLoader.OnLoadFinishedListener callback;
    public final InterstitialLoader owner;
    public final ActivityGate gate;
    public final AdConfig config;
    public boolean loadFailed;

    public MaxLoadAndShowListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader owner, ActivityGate gate, AdConfig config) {
        this.callback = callback;
        this.owner = owner;
        this.gate = gate;
        this.config = config;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A load that completes after the gate turns inactive is not shown.
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load max : sukses");
            // c0_2's default onReady shows owner's MAX interstitial.
            InterstitialLoader.showInterstitial(owner, config.type, new com.applovin.exoplayer2.a.c0_2(owner, 10));
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load max : gagal -> " + error.getMessage());
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.finishAndNotify(owner.listener);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.finishAndNotify(owner.listener);
    }
}
