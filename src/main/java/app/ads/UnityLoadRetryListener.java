/*
 * Loads a Unity interstitial for InterstitialLoader and shows it right away. While gate.isActive()
 * is true, a loaded event calls InterstitialLoader.showInterstitial with adUnit.type and a load
 * failure reports once to OnLoadFinishedListener. UnityDismissListener reads manager from an
 * instance of this class to finish the show.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import config.AdConfig;
public final class UnityLoadRetryListener implements IUnityAdsLoadListener {
    public final InterstitialLoader manager;
    public final ActivityGate gate;
    public final AdConfig adUnit;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Stops a second load failure from calling onLoadFinished again.
     */
    public boolean loadFailed;

    public UnityLoadRetryListener(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader manager, ActivityGate gate, AdConfig adUnit) {
        this.manager = manager;
        this.gate = gate;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load unity : sukses");
            InterstitialLoader.showInterstitial(manager, adUnit.type, new com.applovin.exoplayer2.a.v_2(16, this, adUnit));
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load unity : gagal -> "  + message);
            if (!loadFailed) {
                callback.onLoadFinished();
            }
            loadFailed = true;
        }
    }
}
