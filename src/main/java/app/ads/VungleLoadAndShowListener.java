/*
 * Loads a Vungle placement for InterstitialLoader and shows it when it can play. onAdLoad checks
 * Vungle.canPlayAd for adUnit.interstitialId before calling InterstitialLoader.showInterstitial
 * with adUnit.type. A failed check or onError reports once to OnLoadFinishedListener. Both
 * callbacks do nothing unless gate.isActive() is true.
 */
package app.ads;

import android.util.Log;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import config.AdConfig;
public final class VungleLoadAndShowListener implements com.vungle.warren.LoadAdCallback {
    public final InterstitialLoader manager;
    public final ads.ActivityGate gate;
    public final AdConfig adUnit;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Shared by the failed play check and onError, so together they call onLoadFinished at most
     * once.
     */
    public boolean loadFailed;

    public VungleLoadAndShowListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader manager, ads.ActivityGate gate, AdConfig adUnit) {
        this.manager = manager;
        this.gate = gate;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override
    public void onAdLoad(String placementId) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load vungle : sukses");
            // Shows only if Vungle confirms the placement can play; otherwise the next network
            // is tried.
            if (Vungle.canPlayAd(adUnit.interstitialId)) {
                InterstitialLoader.showInterstitial(manager, adUnit.type, new com.applovin.exoplayer2.a.d0(11, this, adUnit));
            } else if (!loadFailed) {
                // Set before notifying, so a repeated load event cannot notify twice.
                loadFailed = true;
                callback.onLoadFinished();
            }
        }
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        if (gate.isActive()) {
            Log.e(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load vungle : gagal -> " + exception.getMessage());
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }
}
