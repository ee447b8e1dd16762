/*
 * Handles display events of one MAX interstitial that InterstitialAdManager showed under a given
 * network name. A display failure and hiding both end the show the same way. maxReady is cleared,
 * the caller's close callback is released, and resetRotation restarts the order and reloads ads.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxShowListener implements MaxAdListener {

    public final InterstitialAdManager manager;
    public final String adName;
    public final InterstitialAdManager.AdClosedCallback callback;

    public MaxShowListener(InterstitialAdManager manager, String adName,
                           InterstitialAdManager.AdClosedCallback callback) {
        this.manager = manager;
        this.adName = adName;
        this.callback = callback;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The flag is cleared before the reload, so pickNextNetwork skips MAX until maxReady is
        // set again.
        this.manager.maxReady = false;
        Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("Tampil interstitial ").append(this.adName).append(" -> gagal").toString());
        this.manager.notifyAdClosed(this.callback);
        this.manager.resetRotation();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("Tampil interstitial ").append(this.adName).append(" -> sukses").toString());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        this.manager.maxReady = false;
        this.manager.notifyAdClosed(this.callback);
        this.manager.resetRotation();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }
}
