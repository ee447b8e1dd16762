package ads.openad;

import android.util.Log;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.ActivityGate;
import ads.AdNetworkInit;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Vungle, run once the network's init has answered: loads the Vungle placement
 * (the loader keeps its id to show it). The result reaches the callback once while the gate is
 * open.
 */
public final class VungleLoader implements AdNetworkInit.InitResultCallback {
    public final AdConfig adConfig;
    public final ActivityGate gate;
    public final LoadCallback callback;
    public boolean reported;

    public VungleLoader(AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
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
        Vungle.loadAd(adConfig.interstitialId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load vungle OpenAd -> sukses");
                    callback.onLoaded();
                }
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load vungle OpenAd -> gagal : " + exception.getLocalizedMessage());
                    callback.onFailed();
                }
            }
        });
    }
}
