package ads.openad;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.ActivityGate;
import ads.AdsSettingsLoader;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for AdMob when the entry's ad type is not "interstitial": loads an AdMob app-open
 * ad into the loader once the init has answered. The result reaches the callback once while the
 * gate is open.
 */
public final class AdmobOpenAdLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;

    public AdmobOpenAdLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        super(gate, callback);
        this.loader = loader;
        this.adConfig = adConfig;
    }

    @Override
    protected void load() {
        // Debug builds ask for AdMob's test app-open unit.
        String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/3419835294" : adConfig.appOpenId;
        Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load admob OpenAd : " + unitId);
        AppOpenAd.load(loader.activity, unitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load admob OpenAd -> sukses");
                    loader.admobOpenAd = ad;
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load admob OpenAd -> gagal : " + error.getMessage());
                    loader.admobOpenAd = null;
                    callback.onFailed();
                }
            }
        });
    }
}
