package ads.openad;

import android.util.Log;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.ActivityGate;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Vungle, run once the network's init has answered: loads the Vungle placement
 * (the loader keeps its id to show it). The result reaches the callback once while the gate is
 * open.
 */
public final class VungleLoader extends OpenAdStep {
    public final AdConfig adConfig;

    public VungleLoader(AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        super(gate, callback);
        this.adConfig = adConfig;
    }

    @Override
    protected void load() {
        Vungle.loadAd(adConfig.interstitialId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load vungle OpenAd -> sukses");
                    callback.onLoaded();
                }
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load vungle OpenAd -> gagal : " + exception.getLocalizedMessage());
                    callback.onFailed();
                }
            }
        });
    }
}
