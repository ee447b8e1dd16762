package ads.openad;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Unity, run once the init has answered: loads the Unity placement and marks the
 * loader ready to show it. The result reaches the callback once while the gate is open.
 */
public final class UnityLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;

    public UnityLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        super(gate, callback);
        this.loader = loader;
        this.adConfig = adConfig;
    }

    @Override
    protected void load() {
        UnityAds.load(loader.unityPlacementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load unity OpenAd -> sukses");
                    loader.unityReady = true;
                    callback.onLoaded();
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load unity OpenAd -> gagal : " + message);
                    loader.unityReady = false;
                    callback.onFailed();
                }
            }
        });
    }
}
