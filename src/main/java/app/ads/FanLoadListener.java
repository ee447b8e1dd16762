/*
 * Loads a Facebook Audience Network interstitial and then shows it at once for InterstitialLoader.
 * onAdLoaded hands over to InterstitialLoader.showInterstitial with adUnit.type. onError reports
 * the failure once to the OnLoadFinishedListener, and onInterstitialDismissed ends the sequence
 * through manager.finishAndNotify. Load results are ignored unless gate.isActive() is true.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import config.AdConfig;
public final class FanLoadListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialLoader manager;
    public final ads.ActivityGate gate;
    public final AdConfig adUnit;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Becomes true on the first error that counts, so a second onError only logs.
     */
    public boolean loadFailed;

    public FanLoadListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader manager, ads.ActivityGate gate, AdConfig adUnit) {
        this.manager = manager;
        this.gate = gate;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load FAN : sukses");
            InterstitialLoader.showInterstitial(manager, adUnit.type, new com.applovin.exoplayer2.a.c0_2(this, 12));
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load FAN : gagal -> " + adError.getErrorMessage());
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is not gated: it finishes without consulting gate.isActive().
        manager.finishAndNotify(manager.listener);
    }
}
