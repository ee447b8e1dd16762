package ads.openad;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import ads.AdNetworkInit;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Unity, run once the init has answered: loads the Unity placement and marks the
 * loader ready to show it. The result reaches the callback once while the gate is open.
 */
public final class UnityLoader implements AdNetworkInit.InitResultCallback {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;
    public final ActivityGate gate;
    public final LoadCallback callback;
    public boolean reported;

    public UnityLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        this.loader = loader;
        this.adConfig = adConfig;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            if (gate.isActive()) callback.onFailed();
            return;
        }
        UnityAds.load(loader.unityPlacementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load unity OpenAd -> sukses");
                    loader.unityReady = true;
                    callback.onLoaded();
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load unity OpenAd -> gagal : " + message);
                    loader.unityReady = false;
                    callback.onFailed();
                }
            }
        });
    }
}
