package ads.openad;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Load listener of the AppLovin open-ad step: keeps the received ad on the loader so it can be
 * shown through the loader's interstitial dialog. The result reaches the callback once while the
 * gate is open.
 */
public final class AppLovinAdListener implements AppLovinAdLoadListener {
    public final TimingOpenAdLoader loader;
    public final ActivityGate gate;
    public final LoadCallback callback;
    public boolean reported;

    public AppLovinAdListener(TimingOpenAdLoader loader, ActivityGate gate, LoadCallback callback) {
        this.loader = loader;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (gate.isActive() && !reported) {
            reported = true;
            Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load applovin OpenAd -> sukses");
            loader.appLovinReady = ad;
            callback.onLoaded();
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (gate.isActive() && !reported) {
            reported = true;
            Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load applovin OpenAd -> gagal : " + errorCode);
            loader.appLovinReady = null;
            callback.onFailed();
        }
    }
}
