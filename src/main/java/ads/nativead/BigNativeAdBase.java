/*
 * Loads one big native ad from AdMob, AppLovin MAX or StartApp into a LinearLayout and reports
 * failures through BigAdCallback.onFailed. Each load method runs the same steps in order: a
 * disabled-ads check that fails at once, a loading view added to the container, an ActivityGate
 * built from adConfig.timeout, and then network initialization whose callback does the actual
 * load. The AdMob and MAX loads are handed to ShowOrLoadCallback and MaxInitCallback. StartApp's
 * load and view binding are done here and act only while the gate is active. Subclasses use
 * loadIndex to step through providers.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.exoplayer2.a.n_2;
import com.applovin.exoplayer2.a.y_2;
import com.bumptech.glide.Glide;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import config.AdConfig;
import app.ads.ShowOrLoadCallback;
import setup.MaxInitCallback;
import app.ads.AdHelper;

/**
 * Base for the big native ads: loads an AdMob, AppLovin MAX or StartApp native ad into a
 * container.
 *
 * <p>Declares the {@link BigAdCallback} contract that is notified when a load fails.
 */
public class BigNativeAdBase extends LoadingViewBuilder {

    /**
     * Callback for a big native ad that could not be loaded.
     */
    public interface BigAdCallback {

        /** Called when the ad could not be loaded. */
        void onFailed();
    }

    /** The container the ad view is laid into. */
    public LinearLayout container;
    /** Index of the next provider to try in the configured order. */
    public int loadIndex = 0;
    /** The layout resource inflated for this ad view. */
    public int layoutRes;

    /**
     * Creates the base loader.
     *
     * @param activity  the hosting activity.
     * @param container the container the ad view is added to.
     * @param layoutRes the layout resource inflated for the ad view (defaults to
     *                  {@code R.layout.design_native_ads_big} when {@code -876123} is passed).
     */
    public BigNativeAdBase(Activity activity, LinearLayout container, int layoutRes) {
        super(activity);
        this.container = container;

        // Passing -876123 selects the default design_native_ads_big layout. Any other value,
        // including design_native_ads_big_2, is stored unchanged and is later both inflated and
        // compared against by the load methods.
        if (layoutRes == -876123) {
            this.layoutRes = R.layout.design_native_ads_big;
        } else {
            this.layoutRes = layoutRes;
        }
    }

    // Loads an AdMob native ad for the container.
    public final void loadAdmob(AdConfig adConfig, BigAdCallback callback) {
        // When ads are disabled for this config and the native format, onFailed runs
        // synchronously. Nothing is added to the container, no gate is created and no network is
        // initialized.
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }

        // The design_native_ads_big_2 layout gets loading kind 6 and every other layout gets 5.
        // The same choice is repeated in each load method and in the big subclass's Audience
        // Network branch.
        int loadingKind = layoutRes == R.layout.design_native_ads_big_2 ? 6 : 5;
        addLoadingView(adConfig, loadingKind, container);

        // The gate pairs adConfig.timeout with a y_2 built from this loader and the callback. The
        // same gate instance is then handed to the init callback below.
        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                new y_2(16, this, callback));

        // The load continues inside ShowOrLoadCallback once initialization reports back, so this
        // method returns before any ad arrives.
        AdNetworkInit.initAdNetwork(adConfig, activity, new ShowOrLoadCallback(this, adConfig, gate, callback, 2));
    }

    // Loads an AppLovin MAX native ad for the container.
    public final void loadMax(AdConfig adConfig, BigAdCallback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }
        int loadingKind = layoutRes == R.layout.design_native_ads_big_2 ? 6
                : 5;
        addLoadingView(adConfig, loadingKind, container);

        final ActivityGate gate = new ActivityGate(
                adConfig.timeout,
                new n_2(16, this, callback));

        // Mirrors loadAdmob, with an n_2 held by the gate and MaxInitCallback receiving the gate
        // and callback after initialization.
        AdNetworkInit.initAdNetwork(adConfig, activity, new MaxInitCallback(this, adConfig, gate, callback, 3));
    }

    // Loads a StartApp native ad for the container, with timeout and init checks.
    public final void loadStartApp(AdConfig adConfig, BigAdCallback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }

        int loadingKind = layoutRes == R.layout.design_native_ads_big_2 ? 6 : 5;
        addLoadingView(adConfig, loadingKind, container);

        final ActivityGate gate = new ActivityGate(adConfig.timeout,
                new com.applovin.exoplayer2.a.e_2(12, this, callback));

        // The lambda receives whether initialization succeeded. Only on success is a
        // StartAppNativeAd created and loaded; otherwise onFailed is called if the gate is still
        // active.
        AdNetworkInit.initAdNetwork(adConfig, activity, initialized -> {
            if (initialized) {
                Log.d(AdHelper.getLogTag("NativeAdsBig"), AdHelper.newLogBuilder("Load startapp -> ").append(adConfig.nativeId).toString());
                final StartAppNativeAd startAppAd = new StartAppNativeAd(activity);
                // The layout is inflated once, with no parent, before the load starts, and this
                // same view is filled and added later. With a null parent, the root's XML layout
                // params are not applied.
                final View adView = activity.getLayoutInflater().inflate(layoutRes, null);
                startAppAd.loadAd(new AdEventListener() {
                    // One flag per load, shared by both listener methods, so this listener's
                    // failure paths call onFailed at most once between them.
                    public boolean failureReported;

                    // Fills the inflated layout with the first received ad and shows it.
                    @Override
                    public void onReceiveAd(Ad ad) {
                        // Everything in this listener, including showing a successful ad, is
                        // skipped once the gate is no longer active, so an ad that arrives late is
                        // never shown.
                        if (gate.isActive()) {

                            // Only the first entry of getNativeAds is used, and an empty list
                            // counts as a failure.
                            if (startAppAd.getNativeAds().size() > 0) {
                                Log.d(AdHelper.getLogTag("NativeAdsBig"), "Load startapp -> sukses");

                                final NativeAdDetails nativeAd =
                                        startAppAd.getNativeAds().get(0);
                                if (nativeAd != null) {
                                    TextView headlineView = adView
                                            .findViewById(R.id.ad_headline_big);
                                    headlineView.setText(nativeAd.getTitle());
                                    nativeAd.registerViewForInteraction(headlineView);

                                    TextView advertiserView = adView
                                            .findViewById(R.id.ad_advertiser_big);
                                    advertiserView.setText(nativeAd.getCategory());
                                    nativeAd.registerViewForInteraction(advertiserView);

                                    adView.findViewById(R.id.ad_app_icon_big).setVisibility(View.VISIBLE);
                                    ImageView appIconView = adView
                                            .findViewById(R.id.ad_app_icon_big);
                                    // The icon and the mediaViewStartAppBig background both load
                                    // the same getImageUrl through Glide. Each filled view is
                                    // passed to registerViewForInteraction, and the whole adView
                                    // is passed at the end.
                                    Glide.with(activity)
                                            .load(nativeAd.getImageUrl())
                                            .into(appIconView);
                                    nativeAd.registerViewForInteraction(appIconView);

                                    TextView bodyView = adView.findViewById(R.id.ad_body_big);
                                    bodyView.setText(nativeAd.getDescription());
                                    // Selecting the body TextView is what lets a marquee ellipsize
                                    // scroll, if the layout sets one.
                                    bodyView.setSelected(true);
                                    nativeAd.registerViewForInteraction(bodyView);

                                    adView.findViewById(R.id.mediaViewStartAppBig).setVisibility(View.VISIBLE);
                                    ImageView backgroundMediaview = adView
                                            .findViewById(R.id.mediaViewStartAppBig);
                                    Glide.with(activity)
                                            .load(nativeAd.getImageUrl())
                                            .into(backgroundMediaview);
                                    nativeAd.registerViewForInteraction(backgroundMediaview);

                                    Button callToActionButton = adView
                                            .findViewById(R.id.ad_call_to_action_big);
                                    callToActionButton.setText(nativeAd.isApp() ? "Install" : "Open");
                                    nativeAd.registerViewForInteraction(callToActionButton);

                                    nativeAd.registerViewForInteraction(adView);

                                    // Clearing first leaves the ad view as the container's only
                                    // child. On success the callback is not called; it only ever
                                    // hears about failures.
                                    container.removeAllViews();
                                    container.addView(adView);

                                } else if (gate.isActive()) {
                                    // A null first ad is handled the same way as an empty list.
                                    if (!failureReported) {
                                        callback.onFailed();
                                    }
                                    failureReported = true;
                                }
                            } else if (gate.isActive()) {
                                if (!failureReported) {
                                    callback.onFailed();
                                }
                                failureReported = true;
                            }
                        }
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        if (gate.isActive()) {
                            Log.d(AdHelper.getLogTag("NativeAdsBig"), "Load startapp -> gagal");
                            if (!failureReported) {
                                callback.onFailed();
                            }
                            failureReported = true;
                        }
                    }
                });
            } else if (gate.isActive()) {
                // This branch runs instead of any load, so it has no flag to check.
                callback.onFailed();
            }
        });
    }
}
