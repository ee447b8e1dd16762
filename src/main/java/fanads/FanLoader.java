package fanads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.ActivityGate;
import ads.AdsSettingsLoader;
import ads.openad.LoadCallback;
import ads.openad.OpenAdStep;
import ads.openad.TimingOpenAdLoader;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for Audience Network, run once the init has answered: loads a FAN interstitial
 * into the loader. The load result reaches the callback once while the gate is open; the dismissal
 * of the shown ad is reported to the loader. The kind only tells the call sites apart.
 */
public final class FanLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;
    public final int kind;

    public FanLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback, int kind) {
        super(gate, callback);
        this.loader = loader;
        this.adConfig = adConfig;
        this.kind = kind;
    }

    @Override
    protected void load() {
        String placementId = AdsSettingsLoader.isDebug ? "YOUR_PLACEMENT_ID" : adConfig.interstitialId;
        final InterstitialAd ad = new InterstitialAd(loader.activity, placementId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                loader.notifyClosed();
            }

            @Override
            public void onError(Ad a, AdError error) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load fan OpenAd -> gagal : " + error.getErrorMessage());
                    callback.onFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad a) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load fan OpenAd -> sukses");
                    loader.fanInterstitial = ad;
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        }).build());
    }
}
