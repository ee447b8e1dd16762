/*
 * Each public loadX method has the same shape and reads this instance's container, mrec flag and
 * log label. A disabled format fails at once. Otherwise the method puts up a loading view and
 * opens an ActivityGate with a network-specific timeout listener. It then starts AdNetworkInit
 * and, on success, builds that SDK's view in banner or MREC size. Every path except loadMax shares
 * one AdAttempt between the init failure and the SDK listener, so only the first answer while the
 * gate is active counts. A success goes to placeAdView and a failure goes to the caller's
 * Callback.
 */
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
import com.startapp.sdk.ads.banner.Banner;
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
 * Loads one banner of one network into a container: the disable check, the loading view, a
 * timeout gate, the network's init, then the SDK banner, which replaces the loading view. A
 * failure, or the gate's timeout, reaches the callback once, and the caller moves on.
 * BannerLoader walks the banner order over these steps. MrecNetworkLoader runs the same steps for an
 * MREC (300x250): disable format 3 instead of 2, loading view kind 4 instead of 1, the mrecId
 * unit, the SDKs' MREC sizes and its own timeout/load listeners and log labels.
 */
public class BannerNetworkLoader extends LoadingViewBuilder {

    /** Told once when this network gave no banner, so the caller can try the next one. */
    public interface Callback {
        /**
         * Reached through AdAttempt, a timeout listener or the disable check; AdAttempt forwards
         * only while the gate is active and only once, so a late SDK failure after a timeout is
         * dropped there.
         */
        void onFailed();
    }

    /**
     * Receives the loading view from addLoadingView and then the ad view from placeAdView; nothing
     * else is expected to stay in it.
     */
    public final LinearLayout container;
    /** Position of the next entry in the order, for the subclasses that walk one. */
    public int index = 0;
    /** True for MrecNetworkLoader's MREC, false for a banner. */
    private final boolean mrec;
    /** Log label start: "Load Banner " or "Load Mrec ". */
    private final String load;

    /**
     * Banner mode: FORMAT_BANNER, loading view kind 1, bannerId and the SDKs' 320x50-style sizes.
     */
    public BannerNetworkLoader(Activity activity, LinearLayout container) {
        this(activity, container, false);
    }

    /**
     * Package-private, so only classes in adloader can choose MREC mode; the flag is fixed for the
     * life of the instance.
     */
    BannerNetworkLoader(Activity activity, LinearLayout container, boolean mrec) {
        // LoadingViewBuilder keeps the activity that every SDK view and init call below receives.
        super(activity);
        this.container = container;
        this.mrec = mrec;
        // Precomputed once so every log line of this instance starts with the right format, for
        // example "Load Mrec " + "Admob -> ".
        this.load = mrec ? "Load Mrec " : "Load Banner ";
    }

    /** Replaces whatever the container holds (the loading view) with the loaded ad view. */
    public final void placeAdView(View adView) {
        // Clearing first keeps one child at a time: the loading view added by addLoadingView is
        // dropped before the ad goes in.
        container.removeAllViews();
        container.addView(adView);
        // Set explicitly so the ad shows whatever visibility the container had before.
        container.setVisibility(View.VISIBLE);
    }


    /**
     * Unlike the other networks, the view and its AdAttempt are built by BannerLoadListener or
     * MrecLoadListener after init; the 0 passed to MrecLoadListener selects its MAX MREC branch.
     */
    public final void loadMax(AdConfig adConfig, Callback callback) {
        // A disabled format reports failure synchronously, before any loading view or gate exists,
        // so the caller moves straight to its next network.
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        // Loading view kind 4 for an MREC, 1 for a banner, shown in the container until
        // placeAdView replaces it.
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        // The timeout comes from adConfig.timeout; the listener's trailing number differs per
        // network, here 0.
        ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new MrecTimeoutListener(this, callback, 0) : new BannerTimeoutListener(this, callback, 0));
        AdNetworkInit.initAdNetwork(adConfig, activity,
                mrec ? new MrecLoadListener(this, adConfig, gate, callback, 0) : new BannerLoadListener(this, adConfig, gate, callback, 0));
    }

    public final void loadAdmob(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        // e_2's kind 5 reads the callback as an MrecNetworkLoader.Callback, which every MREC caller passes.
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new com.applovin.exoplayer2.a.e_2(5, this, callback) : new IronAdmobTimeoutListener(this, callback, 1));
        // The same attempt serves the init failure and the AdView listener, so at most one of them
        // reaches the callback.
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            // A failed init goes through attempt.fail(), so it is ignored once the gate is no
            // longer active.
            if (!success) {
                attempt.fail();
                return;
            }
            // Debug builds ask for AdMob's test banner instead of the configured unit.
            String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/6300978111" : unitOf(adConfig);
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Admob -> ").append(unitId).toString());
            // A new AdView per call; it is placed only if its load is the attempt's winning
            // answer.
            final AdView adView = new AdView(activity);
            adView.setAdSize(mrec ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
            adView.setAdUnitId(unitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only the first in-time answer places the view; a load after a timeout or
                    // failure leaves the container alone.
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Admob -> sukses");
                        placeAdView(adView);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Admob -> gagal : ").append(error.getMessage()).toString());
                    attempt.fail();
                }
            });
            // The listener is attached before loadAd, so no load event can arrive without it.
            adView.loadAd(new AdRequest.Builder().build());
        });
    }

    public final void loadStartApp(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new MrecTimeoutListener(this, callback, 2) : new BannerTimeoutListener(this, callback, 2));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.getLogTag(this), load + "StartApp");
            // StartApp banners and MRECs need no unit id: the app id given at init is enough.
            final View[] holder = new View[1];
            com.startapp.sdk.ads.banner.BannerListener listener = new com.startapp.sdk.ads.banner.BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "StartApp -> sukses");
                        // Places the stored Banner or Mrec rather than the callback's view
                        // argument.
                        placeAdView(holder[0]);
                    }
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "StartApp -> gagal");
                    attempt.fail();
                }

                @Override
                public void onImpression(View view) {
                }

                @Override
                public void onClick(View view) {
                }
            };
            if (mrec) {
                Mrec view = new Mrec(activity, listener);
                holder[0] = view;
                // StartApp sizes are given in the load call: 300x250 for the MREC, 320x50 for the
                // banner.
                view.loadAd(300, 250);
            } else {
                Banner view = new Banner(activity, listener);
                holder[0] = view;
                view.loadAd(320, 50);
            }
        });
    }

    public final void loadFan(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new MrecTimeoutListener(this, callback, 3) : new FanVungleTimeoutListener(this, callback, 0));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            // Debug builds use a fixed test placement string instead of unitOf's id.
            String placementId = AdsSettingsLoader.isDebug ? "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID" : unitOf(adConfig);
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Fan -> ").append(placementId).toString());
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, placementId,
                    mrec ? com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // FAN takes its listener through the load config builder rather than a setter.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Fan -> gagal : ").append(adError.getErrorMessage()).toString());
                    attempt.fail();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Fan -> sukses");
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
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new MrecTimeoutListener(this, callback, 4) : new FanVungleTimeoutListener(this, callback, 1));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            // Vungle has no debug override, so unitOf's id is used in every build.
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Vungle -> ").append(unitOf(adConfig)).toString());
            final BannerAdConfig bannerConfig = new BannerAdConfig();
            bannerConfig.setAdSize(mrec ? com.vungle.warren.AdConfig.AdSize.VUNGLE_MREC : com.vungle.warren.AdConfig.AdSize.BANNER);
            // Only the banner is loaded here; the view is fetched in onAdLoad with the same
            // bannerConfig, so its size matches what was loaded.
            Banners.loadBanner(unitOf(adConfig), bannerConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Vungle -> sukses");
                        // Uses the placement id the callback reports, which is the id passed to
                        // loadBanner.
                        VungleBanner banner = Banners.getBanner(placementId, bannerConfig, null);
                        placeAdView(banner);
                    }
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Vungle -> gagal : ").append(exception.getLocalizedMessage()).toString());
                    attempt.fail();
                }
            });
        });
    }

    public final void loadUnity(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        // The banner timeout is an inline lambda, so it logs "Load Banner Unity" itself before
        // telling the caller; the MREC uses MrecTimeoutListener kind 6.
        final ActivityGate gate = new ActivityGate(adConfig.timeout, mrec ? new MrecTimeoutListener(this, callback, 6) : () -> {
            Log.d(AdHelper.getLogTag(this), "Load Banner Unity -> time out");
            callback.onFailed();
        });
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Unity -> ").append(unitOf(adConfig)).toString());
            com.unity3d.services.banners.BannerView bannerView =
                    new com.unity3d.services.banners.BannerView(activity, unitOf(adConfig),
                            mrec ? new UnityBannerSize(300, 250) : new UnityBannerSize(320, 50));
            bannerView.setListener(new com.unity3d.services.banners.BannerView.Listener() {
                @Override
                public void onBannerLoaded(com.unity3d.services.banners.BannerView view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Unity -> sukses");
                        placeAdView(view);
                    }
                }

                @Override
                public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView view, BannerErrorInfo errorInfo) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Unity -> gagal : ").append(errorInfo.errorMessage).toString());
                    attempt.fail();
                }
            });
            // Loading starts only after the listener is set, so neither result can be missed.
            bannerView.load();
        });
    }

    public final void loadIron(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                mrec ? new MrecTimeoutListener(this, callback, 5) : new IronAdmobTimeoutListener(this, callback, 0));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Iron -> ").append(unitOf(adConfig)).toString());
            // RECTANGLE for the MREC, BANNER otherwise; the layout itself becomes the placed view.
            final IronSourceBannerLayout banner = IronSource.createBanner(activity, mrec ? ISBannerSize.RECTANGLE : ISBannerSize.BANNER);
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Iron -> sukses");
                        placeAdView(banner);
                    }
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Iron -> gagal : ").append(error.getErrorMessage()).toString());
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
            // The placement name passed to IronSource is the unit from unitOf.
            IronSource.loadBanner(banner, unitOf(adConfig));
        });
    }

    public final void loadSmaato(AdConfig adConfig, Callback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, mrec ? AdConfig.FORMAT_MREC : AdConfig.FORMAT_BANNER)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, mrec ? 4 : 1, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new d0(mrec ? 8 : 7, this, callback));
        final AdAttempt attempt = new AdAttempt(gate, callback::onFailed);
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                attempt.fail();
                return;
            }
            // Debug builds ask for Smaato's test ad space.
            String adSpaceId = AdsSettingsLoader.isDebug ? "130635694" : unitOf(adConfig);
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder(load).append("Smatoo -> ").append(adSpaceId).toString());
            BannerView bannerView = new BannerView(activity);
            bannerView.setEventListener(new BannerView.EventListener() {
                @Override
                public void onAdLoaded(BannerView view) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), load + "Smatoo -> sukses");
                        placeAdView(view);
                    }
                }

                @Override
                public void onAdFailedToLoad(BannerView view, BannerError error) {
                    Log.d(AdHelper.getLogTag(BannerNetworkLoader.this), AdHelper.newLogBuilder(load).append("Smatoo -> gagal : ").append(String.valueOf(error)).toString());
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
            // The ad space id and size go in together at load time; XX_LARGE_320x50 is the banner
            // size.
            bannerView.loadAd(adSpaceId, mrec ? BannerAdSize.MEDIUM_RECTANGLE_300x250 : BannerAdSize.XX_LARGE_320x50);
        });
    }

    /** The unit of this format: the banner's unitId or the MREC's mrecId. */
    private String unitOf(AdConfig adConfig) {
        // No fallback when the chosen id is null or empty; the value goes straight to the SDK.
        return mrec ? adConfig.mrecId : adConfig.bannerId;
    }
}
