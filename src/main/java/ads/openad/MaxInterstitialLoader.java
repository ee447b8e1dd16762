package ads.openad;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.ActivityGate;
import ads.AdNetworkInit;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for MAX when the entry's ad type is "interstitial": loads a MAX interstitial into
 * the loader once the init has answered. The result reaches the callback once while the gate is
 * open.
 */
public final class MaxInterstitialLoader implements AdNetworkInit.InitResultCallback {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;
    public final ActivityGate gate;
    public final LoadCallback callback;
    public boolean reported;

    public MaxInterstitialLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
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
        final MaxInterstitialAd ad = new MaxInterstitialAd(adConfig.interstitialId, loader.activity);
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load max interstitial OpenAd -> sukses");
                    loader.maxInterstitial = ad;
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.tag("TimingOpenAds"), "Load max interstitial OpenAd -> gagal : " + error.getMessage());
                    callback.onFailed();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            }
        });
        ad.loadAd();
    }
}
