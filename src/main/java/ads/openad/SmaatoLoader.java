package ads.openad;

import android.util.Log;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import ads.ActivityGate;
import ads.AdsSettingsLoader;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Smaato, run once the network's init has answered: loads a Smaato
 * interstitial into the loader. Load success or failure reaches the callback once while the gate
 * is open; the close of a shown ad is reported to the loader.
 */
public final class SmaatoLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;

    public SmaatoLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        super(gate, callback);
        this.loader = loader;
        this.adConfig = adConfig;
    }

    @Override
    protected void load() {
        // Debug builds ask for Smaato's test ad space.
        String adSpaceId = AdsSettingsLoader.isDebug ? "130626426" : adConfig.interstitialId;
        Interstitial.loadAd(adSpaceId, new EventListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load smaato OpenAd -> sukses");
                    loader.smaatoAd = ad;
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(InterstitialRequestError error) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load smaato OpenAd -> gagal");
                    callback.onFailed();
                }
            }

            @Override
            public void onAdError(InterstitialAd ad, InterstitialError error) {
                loader.notifyClosed();
            }

            @Override
            public void onAdOpened(InterstitialAd ad) {
            }

            @Override
            public void onAdClosed(InterstitialAd ad) {
                loader.notifyClosed();
            }

            @Override
            public void onAdClicked(InterstitialAd ad) {
            }

            @Override
            public void onAdImpression(InterstitialAd ad) {
            }

            @Override
            public void onAdTTLExpired(InterstitialAd ad) {
                loader.smaatoAd = null;
            }
        });
    }
}
