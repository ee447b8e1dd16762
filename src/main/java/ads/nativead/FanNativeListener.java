/*
 * Loads an Audience Network big native ad after network initialization reports back, and binds it
 * into the owner's layout and container. onResult either starts a load with an anonymous
 * NativeAdListener or, if initialization failed, calls onFailed while the gate is active. The
 * listener uses the owner's activity, layoutRes and container, and checks the ActivityGate before
 * acting. It keeps a flag so its failure paths call onFailed at most once. A successful load
 * replaces whatever the owner's container holds with the bound ad view.
 */
package ads.nativead;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.exoplayer2.a.f0_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import ai.api.ViewStringUtils;
import config.AdConfig;
import app.ads.AdHelper;

import java.util.ArrayList;

/**
 * Audience Network (Facebook) initialization callback that loads a big native ad once the
 * network is ready.
 */
public final class FanNativeListener implements AdNetworkInit.InitResultCallback {
    public final BigNativeAdBase owner;
    public final AdConfig adConfig;
    public final ActivityGate guard;
    public final BigNativeAdBase.BigAdCallback callback;

    /**
     * The constructor takes an f0_2 and stores it in a BigAdCallback field, so f0_2 must implement
     * that interface.
     */
    public FanNativeListener(BigNativeAdBase owner, AdConfig adConfig, ActivityGate guard, f0_2 callback) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.guard = guard;
        this.callback = callback;
    }

    // Loads the native ad and, once loaded, fills in its view and registers it for interaction.
    @Override
    public final void onResult(boolean initialized) {
        if (initialized) {
            String logTag = AdHelper.getLogTag("NativeAdsBig");
            ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load NativeAds Fan -> "), adConfig.nativeId, logTag);
            // In debug mode the fixed literal replaces adConfig.nativeId. The log line above
            // still prints the configured id.
            String placementId = AdsSettingsLoader.isDebug ? "YOUR_PLACEMENT_ID" : adConfig.nativeId;
            final NativeAd nativeAd = new NativeAd(owner.activity, placementId);
            NativeAdListener listener = new NativeAdListener() {
                // Per-load flag shared by onError, the identity check and the exception handler
                // below.
                public boolean failureReported = false;

                // Clicks, impressions and media downloads are ignored; only load results drive
                // this listener.
                @Override
                public final void onAdClicked(Ad ad) {
                }

                @Override
                public final void onLoggingImpression(Ad ad) {
                }

                @Override
                public final void onMediaDownloaded(Ad ad) {
                }

                @Override
                public final void onError(Ad ad, AdError adError) {
                    // Errors that arrive after the gate is no longer active are neither logged nor
                    // reported.
                    if (guard.isActive()) {
                        Log.d(AdHelper.getLogTag("NativeAdsBig"),
                                AdHelper.newLogBuilder("Load NativeAds FAN -> gagal : ").append(adError.getErrorMessage()).toString());
                        if (!failureReported) {
                            callback.onFailed();
                        }
                        failureReported = true;
                    }
                }

                @Override
                public final void onAdLoaded(Ad ad) {
                    if (guard.isActive()) {
                        NativeAdBase nativeAdBase = nativeAd;
                        // The loaded Ad must be this exact NativeAd instance. Any other object is
                        // reported as a failure and nothing is bound.
                        if (nativeAdBase != ad) {
                            Log.e(AdHelper.getLogTag("NativeAdsBig"), "Load NativeAds FAN -> gagal karena nativeAdFan != ad");
                            if (!failureReported) {
                                callback.onFailed();
                            }
                            failureReported = true;
                            return;
                        }
                        // Everything from unregistering to adding the view runs under one catch.
                        // For example, if owner.layoutRes lacks ad_choices_container_fan,
                        // findViewById returns null and setVisibility throws. The handler then
                        // reports a failure instead of letting the app crash.
                        try {
                            // Clears any earlier view registration of this ad before it is
                            // registered again further down.
                            nativeAdBase.unregisterView();
                            NativeAdLayout nativeAdLayout = new NativeAdLayout(owner.activity, null,
                                    1);
                            // Inflating with nativeAdLayout as the parent but attachToRoot false
                            // applies that parent's layout params without attaching the view. The
                            // view is added to owner.container at the end instead.
                            LayoutInflater inflater = owner.activity.getLayoutInflater();
                            // Inflate the ad view from the owner's layout.
                            View adView = inflater.inflate(owner.layoutRes, nativeAdLayout,
                                    false);
                            // Add the AdOptionsView to the adChoicesContainer of the inflated layout.
                            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container_fan);
                            adChoicesContainer.setVisibility(View.VISIBLE);
                            // The AdOptionsView is bound to this ad and nativeAdLayout and is put
                            // first in the emptied choices container.
                            AdOptionsView adOptionsView = new AdOptionsView(owner.activity, nativeAd,
                                    nativeAdLayout);
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adOptionsView, 0);
                            // Create native UI using the ad metadata.
                            MediaView nativeAdIcon = adView.findViewById(R.id.ad_app_icon_big_mediaFan);
                            TextView nativeAdTitle = adView.findViewById(R.id.ad_headline_big);
                            MediaView nativeAdMedia = adView.findViewById(R.id.mediaViewFanBig);
                            TextView nativeAdBody = adView.findViewById(R.id.ad_body_big);
                            TextView sponsoredLabel = adView.findViewById(R.id.ad_advertiser_big);
                            Button nativeAdCallToAction = adView.findViewById(R.id.ad_call_to_action_big);
                            // The plain ImageView icon is hidden, and the MediaView icon is shown
                            // in its place together with the media view.
                            adView.findViewById(R.id.ad_app_icon_big).setVisibility(View.GONE);
                            nativeAdIcon.setVisibility(View.VISIBLE);
                            nativeAdMedia.setVisibility(View.VISIBLE);
                            // Set the Text.
                            nativeAdTitle.setText(nativeAd.getAdvertiserName());
                            nativeAdBody.setText(nativeAd.getAdBodyText());
                            // INVISIBLE, unlike GONE, keeps the button's space in the layout when
                            // the ad has no call to action.
                            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                            // Register the Title and CTA button to listen for clicks.
                            ArrayList<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);
                            nativeAd.registerViewForInteraction(
                                    adView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews);
                            // Add the Ad view into the ad container.
                            owner.container.removeAllViews();
                            // The container is emptied only after every field is bound. If binding
                            // throws, the container keeps its earlier contents.
                            owner.container.addView(adView);
                            Log.d(AdHelper.getLogTag("NativeAdsBig"), "Load NativeAds BIG FAN -> sukses");
                        } catch (Exception e) {
                            if (guard.isActive()) {
                                Log.e(AdHelper.getLogTag("NativeAdsBig"), AdHelper.newLogBuilder("(NativeAdsBig.java) Load NativeAds FAN -> gagal Karena exception : ")
                                        .append(e.getMessage()).toString());
                                if (!failureReported) {
                                    callback.onFailed();
                                }
                                failureReported = true;
                            }
                        }
                    }
                }
            };
            // The listener is attached through the load config builder, not set on the ad
            // directly.
            NativeAdBase.NativeAdLoadConfigBuilder loadConfigBuilder = nativeAd.buildLoadAdConfig();
            nativeAd.loadAd(
                    loadConfigBuilder
                            .withAdListener(listener)
                            .build());
            // Returning here leaves the code below for the uninitialized case only.
            return;
        }
        // With no listener created there is no flag, so this single call is the only report for a
        // failed initialization.
        if (guard.isActive()) {
            callback.onFailed();
        }
    }
}
