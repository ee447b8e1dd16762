package adloader;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.d0;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.startapp.sdk.ads.banner.Mrec;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import config.AdConfig;
import app.ads.AdHelper;

/**
 * Loads one MREC (300x250 banner) of one network into a container, the same way
 * BannerNetworkLoader loads a banner: the disable check (format 3), the loading view (kind 4), a
 * timeout gate, the network's init, then the SDK view, which replaces the loading view. A
 * failure, or the gate's timeout, reaches the callback once. MrecLoader walks the MREC order over
 * these steps; in the big switch ads "banner" means this MREC.
 */
public class NetworkLoader extends LoadingViewBuilder {

    /** Told once when this network gave no MREC, so the caller can try the next one. */
    public interface Callback {
        void onFailed();
    }

    public final LinearLayout container;
    /** Position of the next entry in the order, for the subclasses that walk one. */
    public int index = 0;

    public NetworkLoader(Activity activity, LinearLayout container) {
        super(activity);
        this.container = container;
    }

    /** Replaces whatever the container holds (the loading view) with the loaded ad view. */
    public final void placeAdView(View adView) {
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }



    public final void loadMax(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 0));
        AdNetworkInit.initAdNetwork(adConfig, activity, new MrecLoadListener(this, adConfig, gate, callback, 0));
    }

    public final void loadAdmob(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new com.applovin.exoplayer2.a.e_2(5, this, callback));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            // Debug builds ask for AdMob's test banner instead of the configured unit.
            String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/6300978111" : adConfig.mrecId;
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Admob -> ").append(unitId).toString());
            final AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(unitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Admob -> sukses");
                        placeAdView(adView);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Admob -> gagal : ").append(error.getMessage()).toString());
                    attempt.fail();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        });
    }

    public final void loadStartApp(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 2));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.tag(this), "Load Mrec StartApp");
            // StartApp MRECs need no unit id: the app id given at init is enough.
            final Mrec[] holder = new Mrec[1];
            holder[0] = new Mrec(activity, new com.startapp.sdk.ads.banner.BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec StartApp -> sukses");
                        placeAdView(holder[0]);
                    }
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec StartApp -> gagal");
                    attempt.fail();
                }

                @Override
                public void onImpression(View view) {
                }

                @Override
                public void onClick(View view) {
                }
            });
            holder[0].loadAd(300, 250);
        });
    }

    public final void loadFan(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 3));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            String placementId = AdsSettingsLoader.isDebug ? "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID" : adConfig.mrecId;
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Fan -> ").append(placementId).toString());
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, placementId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Fan -> gagal : ").append(adError.getErrorMessage()).toString());
                    attempt.fail();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Fan -> sukses");
                        placeAdView(adView);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        });
    }

    public final void loadVungle(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 4));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Vungle -> ").append(adConfig.mrecId).toString());
            final BannerAdConfig bannerConfig = new BannerAdConfig();
            bannerConfig.setAdSize(com.vungle.warren.AdConfig.AdSize.VUNGLE_MREC);
            Banners.loadBanner(adConfig.mrecId, bannerConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Vungle -> sukses");
                        VungleBanner banner = Banners.getBanner(placementId, bannerConfig, null);
                        placeAdView(banner);
                    }
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Vungle -> gagal : ").append(exception.getLocalizedMessage()).toString());
                    attempt.fail();
                }
            });
        });
    }

    public final void loadUnity(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 6));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Unity -> ").append(adConfig.mrecId).toString());
            com.unity3d.services.banners.BannerView bannerView =
                    new com.unity3d.services.banners.BannerView(activity, adConfig.mrecId, new UnityBannerSize(300, 250));
            bannerView.setListener(new com.unity3d.services.banners.BannerView.Listener() {
                @Override
                public void onBannerLoaded(com.unity3d.services.banners.BannerView view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Unity -> sukses");
                        placeAdView(view);
                    }
                }

                @Override
                public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView view, BannerErrorInfo errorInfo) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Unity -> gagal : ").append(errorInfo.errorMessage).toString());
                    attempt.fail();
                }
            });
            bannerView.load();
        });
    }

    public final void loadIron(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, callback, 5));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Iron -> ").append(adConfig.mrecId).toString());
            final IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Iron -> sukses");
                        placeAdView(banner);
                    }
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Iron -> gagal : ").append(error.getErrorMessage()).toString());
                    attempt.fail();
                }

                @Override
                public void onBannerAdClicked() {
                }

                @Override
                public void onBannerAdScreenPresented() {
                }

                @Override
                public void onBannerAdScreenDismissed() {
                }

                @Override
                public void onBannerAdLeftApplication() {
                }
            });
            IronSource.loadBanner(banner, adConfig.mrecId);
        });
    }

    public final void loadSmaato(AdConfig adConfig, BannerNetworkLoader.Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, 3)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 4, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new d0(8, this, callback));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            // Debug builds ask for Smaato's test ad space.
            String adSpaceId = AdsSettingsLoader.isDebug ? "130635694" : adConfig.mrecId;
            Log.d(AdHelper.tag(this), AdHelper.newBuilder("Load Mrec Smatoo -> ").append(adSpaceId).toString());
            BannerView bannerView = new BannerView(activity);
            bannerView.setEventListener(new BannerView.EventListener() {
                @Override
                public void onAdLoaded(BannerView view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(NetworkLoader.this), "Load Mrec Smatoo -> sukses");
                        placeAdView(view);
                    }
                }

                @Override
                public void onAdFailedToLoad(BannerView view, BannerError error) {
                    Log.d(AdHelper.tag(NetworkLoader.this), AdHelper.newBuilder("Load Mrec Smatoo -> gagal : ").append(String.valueOf(error)).toString());
                    attempt.fail();
                }

                @Override
                public void onAdImpression(BannerView view) {
                }

                @Override
                public void onAdClicked(BannerView view) {
                }

                @Override
                public void onAdTTLExpired(BannerView view) {
                }
            });
            bannerView.loadAd(adSpaceId, BannerAdSize.MEDIUM_RECTANGLE_300x250);
        });
    }
}
