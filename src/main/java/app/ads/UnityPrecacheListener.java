/*
 * Preloads a Unity interstitial for InterstitialAdManager. A load sets unityReady, and a failure
 * while gate.isActive() is true clears it and requests one retry through RetryCallback.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.UnityAds;

public final class UnityPrecacheListener implements com.unity3d.ads.IUnityAdsLoadListener {
    public final InterstitialAdManager adManager;
    public final ads.ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * Once true, later failures only log and clear unityReady.
     */
    public boolean loadFailed;

    public UnityPrecacheListener(InterstitialAdManager adManager, ads.ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.adManager = adManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        gate.isActive();
        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load unity : sukses");
        // Set whatever gate.isActive() returns, and no placement id is kept.
        adManager.unityReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load unity : gagal -> "  + message);
            adManager.unityReady = false;
            if (!loadFailed) {
                callback.onRetry();
            }
            loadFailed = true;
        }
    }
}
