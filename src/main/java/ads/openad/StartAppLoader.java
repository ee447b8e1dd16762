package ads.openad;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Open-ad step for StartApp, run once the init has answered: loads a StartApp full-screen ad into
 * the loader. The result reaches the callback once while the gate is open.
 */
public final class StartAppLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;

    public StartAppLoader(TimingOpenAdLoader loader, ActivityGate gate, LoadCallback callback) {
        super(gate, callback);
        this.loader = loader;
    }

    @Override
    protected void load() {
        final StartAppAd ad = new StartAppAd(loader.activity);
        ad.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad a) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load startapp OpenAd -> sukses");
                    loader.startAppAd = ad;
                    callback.onLoaded();
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad a) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load startapp OpenAd -> gagal");
                    callback.onFailed();
                }
            }
        });
    }
}
