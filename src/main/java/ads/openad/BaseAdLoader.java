package ads.openad;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.LoadingViewBuilder;
import app.ads.AdHelper;
import openad.IronSourceShowListener;

/**
 * Holds the open ad that the open-ad waterfall (TimingOpenAdLoader) loaded, whichever network
 * gave it, and shows it. The network step loaders store their ad here; {@link #showAd} walks the
 * same order and shows the first ad that is ready, then reports the close once.
 */
public class BaseAdLoader extends LoadingViewBuilder {

    /** Told once when the shown open ad has closed (or could not be shown). */
    public interface ShowCallback {
        void onAdClosed();
    }

    /** Position of the next network in the order while loading. */
    public int adIndex = 0;
    /** Position of the next network in the order while showing. */
    public int showIndex = 0;

    public String vungleZoneId;
    /** MAX format of the loaded ad: "interstitial" or "open_ad". */
    public String openAdType;
    /** AdMob format of the loaded ad: "interstitial" or "open_ad". */
    public String admobType;
    public String unityPlacementId;

    public AppLovinInterstitialAdDialog appLovinAd;
    public AppLovinAd appLovinReady;
    public InterstitialAd admobAd;
    public boolean admobLoaded;
    public AppOpenAd admobOpenAd;
    public MaxInterstitialAd maxInterstitial;
    public MaxAppOpenAd maxOpenAd;
    public com.smaato.sdk.interstitial.InterstitialAd smaatoAd;
    public StartAppAd startAppAd;
    public boolean unityReady;
    public com.facebook.ads.InterstitialAd fanInterstitial;
    public boolean ironReady;
    /** Receives the IronSource show events while an IronSource open ad shows. */
    public IronSourceShowListener ironSourceListener;
    /** The close callback of the show in progress; listeners bound at load time report to it. */
    public ShowCallback pendingClose;

    public BaseAdLoader(Activity activity) {
        super(activity);
    }

    /** Reports the close of the show in progress once; later reports are dropped. */
    public final void notifyClosed() {
        ShowCallback cb = pendingClose;
        pendingClose = null;
        if (cb != null) {
            cb.onAdClosed();
        }
    }

    /**
     * Shows the first ready ad in the order on {@code activity} and tells {@code callback} once
     * when it closes. With no ad ready, {@code callback} is told at once.
     */
    public final void showAd(Activity activity, ShowCallback callback) {
        this.activity = activity;
        this.context = activity;
        showIndex = 0;
        showNext(callback);
    }

    private void showNext(final ShowCallback callback) {
        String[] order = splitAdOrder(AdHelper.getConfigHolder(activity).remoteConfig.adOrder);
        String type = order.length > showIndex ? order[showIndex++] : "no_iklan";
        Log.d(AdHelper.getLogTag(this), "Tampilkan OpenAd : " + type);
        pendingClose = callback;
        if (type.startsWith("smaato")) {
            if (smaatoAd != null) {
                smaatoAd.showAd(activity);
                smaatoAd = null;
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("vungle")) {
            if (vungleZoneId != null && Vungle.canPlayAd(vungleZoneId)) {
                Vungle.playAd(vungleZoneId, null, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id, boolean completed, boolean clicked) {
                        notifyClosed();
                    }

                    @Override
                    public void onAdEnd(String id) {
                        notifyClosed();
                    }

                    @Override
                    public void onAdClick(String id) {
                    }

                    @Override
                    public void onAdRewarded(String id) {
                    }

                    @Override
                    public void onAdLeftApplication(String id) {
                    }

                    @Override
                    public void onError(String id, VungleException exception) {
                        notifyClosed();
                    }

                    @Override
                    public void onAdViewed(String id) {
                    }

                    @Override
                    public void creativeId(String creativeId) {
                    }
                });
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("applovin")) {
            if (appLovinAd != null && appLovinReady != null) {
                AppLovinAd ad = appLovinReady;
                appLovinReady = null;
                appLovinAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd a) {
                    }

                    @Override
                    public void adHidden(AppLovinAd a) {
                        notifyClosed();
                    }
                });
                appLovinAd.showAndRender(ad);
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("max")) {
            if ("open_ad".equals(openAdType) && maxOpenAd != null && maxOpenAd.isReady()) {
                maxOpenAd.setListener(closeOnHidden());
                maxOpenAd.showAd();
            } else if ("interstitial".equals(openAdType) && maxInterstitial != null && maxInterstitial.isReady()) {
                maxInterstitial.setListener(closeOnHidden());
                maxInterstitial.showAd();
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("admob")) {
            if ("open_ad".equals(admobType) && admobOpenAd != null) {
                AppOpenAd ad = admobOpenAd;
                admobOpenAd = null;
                ad.setFullScreenContentCallback(closeOnDismiss());
                ad.show(activity);
            } else if ("interstitial".equals(admobType) && admobAd != null && admobLoaded) {
                InterstitialAd ad = admobAd;
                admobAd = null;
                admobLoaded = false;
                ad.setFullScreenContentCallback(closeOnDismiss());
                ad.show(activity);
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("unity")) {
            if (unityReady) {
                unityReady = false;
                // e_2's default kind shows the Unity ad through openad.UnityShowListener.
                new com.applovin.exoplayer2.a.e_2(0, this, callback).onReady();
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("fan")) {
            if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
                // The FAN listener bound at load time reports the close through notifyClosed.
                fanInterstitial.show();
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("iron")) {
            if (ironReady && IronSource.isInterstitialReady()) {
                ironReady = false;
                // n_2's default kind installs openad.IronSourceShowListener and shows.
                new com.applovin.exoplayer2.a.n_2(0, this, callback).onReady();
            } else {
                showNext(callback);
            }
        } else if (type.startsWith("startapp")) {
            if (startAppAd != null && startAppAd.isReady()) {
                StartAppAd ad = startAppAd;
                startAppAd = null;
                ad.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad a) {
                        notifyClosed();
                    }

                    @Override
                    public void adDisplayed(Ad a) {
                    }

                    @Override
                    public void adClicked(Ad a) {
                    }

                    @Override
                    public void adNotDisplayed(Ad a) {
                        notifyClosed();
                    }
                });
            } else {
                showNext(callback);
            }
        } else {
            // No network left with a ready ad.
            notifyClosed();
        }
    }

    private MaxAdListener closeOnHidden() {
        return new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                notifyClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                notifyClosed();
            }
        };
    }

    private FullScreenContentCallback closeOnDismiss() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                notifyClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                notifyClosed();
            }
        };
    }
}
