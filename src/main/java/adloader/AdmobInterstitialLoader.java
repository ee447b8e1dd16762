package adloader;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import ads.LoadingViewBuilder;
import ads.openad.LoadCallback;
import ads.openad.TimingOpenAdLoader;
import app.ads.AdHelper;
import app.ads.AdmobInterstitialLoadCallback;
import app.ads.AdmobPrecacheCallback;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialShower;
import config.AdConfig;

/**
 * Loads an AdMob interstitial once the AdMob init has answered; kind 1 for the interstitial
 * precache (owner an InterstitialAdManager, callback a RetryCallback: AdmobPrecacheCallback keeps the
 * ad), kind 2 for the splash ad (owner an InterstitialShower, callback its LoadCallback:
 * AdmobInterstitialLoadCallback keeps the ad and reports the load), kind 4 for the open ad when the entry's ad type is "interstitial" (owner a
 * TimingOpenAdLoader, callback a LoadCallback). A failed init asks for the next network while the
 * gate is open.
 */
public final class AdmobInterstitialLoader implements AdNetworkInit.InitResultCallback {
    public final LoadingViewBuilder owner;
    public final AdConfig adConfig;
    public final ActivityGate gate;
    public final Object callback;
    public final int kind;

    public AdmobInterstitialLoader(LoadingViewBuilder owner, AdConfig adConfig, ActivityGate gate, Object callback, int kind) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.gate = gate;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            if (gate.isActive()) {
                if (kind == 1) {
                    ((InterstitialAdManager.RetryCallback) callback).onRetry();
                } else if (kind == 2) {
                    ((InterstitialShower.LoadCallback) callback).onFailed();
                } else {
                    ((LoadCallback) callback).onFailed();
                }
            }
            return;
        }
        // Debug builds ask for AdMob's test interstitial unit.
        String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/1033173712" : adConfig.interstitialId;
        Log.d(AdHelper.getLogTag(owner), AdHelper.newLogBuilder("Load admob interstitial -> ").append(unitId).toString());
        AdRequest request = new AdRequest.Builder().build();
        if (kind == 1) {
            InterstitialAd.load(owner.activity, unitId, request,
                    new AdmobPrecacheCallback((InterstitialAdManager) owner, gate, (InterstitialAdManager.RetryCallback) callback));
            return;
        }
        if (kind == 2) {
            InterstitialAd.load(owner.activity, unitId, request,
                    new AdmobInterstitialLoadCallback((InterstitialShower) owner, gate, (InterstitialShower.LoadCallback) callback));
            return;
        }
        final TimingOpenAdLoader loader = (TimingOpenAdLoader) owner;
        final LoadCallback cb = (LoadCallback) callback;
        InterstitialAd.load(owner.activity, unitId, request, new InterstitialAdLoadCallback() {
            public boolean reported;

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load admob interstitial OpenAd -> sukses");
                    loader.admobAd = ad;
                    loader.admobLoaded = true;
                    cb.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (gate.isActive() && !reported) {
                    reported = true;
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), "Load admob interstitial OpenAd -> gagal : " + error.getMessage());
                    loader.admobAd = null;
                    loader.admobLoaded = false;
                    cb.onFailed();
                }
            }
        });
    }
}
