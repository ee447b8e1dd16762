/*
 * Loads and shows the small Audience Network native ad once the network's init has reported its
 * result. A failed init passes the failure on only while the gate is active. A successful init
 * builds a NativeAd for the owner's activity and loads it with an anonymous listener. That
 * listener's answered flag makes the failure callback fire at most once, and it makes later load
 * events do nothing. On load, the listener inflates the owner's layoutRes, fills whichever views
 * the layout has, registers them with the ad and passes the view to owner.showAdView.
 */
package ads.nativead;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import app.ads.AdHelper;
import config.AdConfig;

import java.util.ArrayList;

/**
 * Audience Network init callback of the small native ad, the counterpart of FanNativeListener:
 * once the network is ready it loads a native ad and shows it in the loader's layout; a failure
 * reaches the callback once while the gate is open.
 */
public final class SmallFanNativeListener implements AdNetworkInit.InitResultCallback {
    /**
     * Supplies the activity that builds the ad and the layout resource, and receives the finished
     * view through showAdView.
     */
    public final NativeAdLoader owner;
    public final AdConfig adConfig;
    /**
     * Checked before every report; while it is inactive, errors are dropped and a loaded ad is not
     * shown.
     */
    public final ActivityGate guard;
    public final NativeAdLoader.AdLoadFailedCallback callback;

    public SmallFanNativeListener(NativeAdLoader owner, AdConfig adConfig, ActivityGate guard, NativeAdLoader.AdLoadFailedCallback callback) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.guard = guard;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean initialized) {
        // A failed init requests no ad at all.
        if (!initialized) {
            if (guard.isActive()) callback.onFailed();
            return;
        }
        // Debug builds use a fixed placement string instead of the configured nativeId.
        String placementId = AdsSettingsLoader.isDebug ? "YOUR_PLACEMENT_ID" : adConfig.nativeId;
        Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load NativeAds Fan -> ").append(placementId).toString());
        final NativeAd nativeAd = new NativeAd(owner.activity, placementId);
        NativeAdListener listener = new NativeAdListener() {
            // Set by the first failure report or by a successful bind; after that, onAdLoaded
            // returns at once and fail() reports nothing.
            public boolean answered;

            // Calls the failure callback only if nothing has answered yet, then marks the listener
            // answered.
            private void fail() {
                if (!answered) callback.onFailed();
                answered = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error while the gate is inactive is only dropped, so answered keeps its
                // value.
                if (guard.isActive()) {
                    Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load NativeAds FAN -> gagal : ").append(adError.getErrorMessage()).toString());
                    fail();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (!guard.isActive() || answered) return;
                // A load event for an Ad object other than the one requested here counts as a
                // failure.
                if (ad != nativeAd) {
                    fail();
                    return;
                }
                try {
                    // Clears any earlier view binding of this ad before new views are registered.
                    nativeAd.unregisterView();
                    // The layout serves as parent for inflation and as the host passed to
                    // AdOptionsView; with attachToRoot false, adView is not added to it.
                    NativeAdLayout nativeAdLayout = new NativeAdLayout(owner.activity, null, 0);
                    View adView = owner.activity.getLayoutInflater().inflate(owner.layoutRes, nativeAdLayout, false);
                    LinearLayout adChoices = adView.findViewById(R.id.ad_choices_container_fan);
                    // Each lookup may be null when the layout lacks that view, and the matching
                    // step is skipped.
                    if (adChoices != null) {
                        adChoices.setVisibility(View.VISIBLE);
                        adChoices.removeAllViews();
                        adChoices.addView(new AdOptionsView(owner.activity, nativeAd, nativeAdLayout), 0);
                    }
                    MediaView icon = adView.findViewById(R.id.ad_app_icon_big_mediaFan);
                    MediaView media = adView.findViewById(R.id.mediaViewFanBig);
                    TextView title = adView.findViewById(R.id.ad_headline_big);
                    TextView body = adView.findViewById(R.id.ad_body_big);
                    TextView sponsored = adView.findViewById(R.id.ad_advertiser_big);
                    Button action = adView.findViewById(R.id.ad_call_to_action_big);
                    View imageIcon = adView.findViewById(R.id.ad_app_icon_big);
                    // The Audience Network icon MediaView takes the place of the plain icon view.
                    if (imageIcon != null) imageIcon.setVisibility(View.GONE);
                    if (icon != null) icon.setVisibility(View.VISIBLE);
                    if (media != null) media.setVisibility(View.VISIBLE);
                    // The headline view shows the advertiser name.
                    if (title != null) title.setText(nativeAd.getAdvertiserName());
                    if (body != null) body.setText(nativeAd.getAdBodyText());
                    if (sponsored != null) sponsored.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button are clickable; the media and
                    // icon views are passed to the registration separately.
                    ArrayList<View> clickable = new ArrayList<>();
                    if (title != null) clickable.add(title);
                    if (action != null) {
                        // INVISIBLE keeps the button's space in the layout when the ad has no call
                        // to action.
                        action.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        action.setText(nativeAd.getAdCallToAction());
                        clickable.add(action);
                    }
                    nativeAd.registerViewForInteraction(adView, media, icon, clickable);
                    // Marked answered before the view is handed over, so a repeated onAdLoaded
                    // cannot show a second view.
                    answered = true;
                    owner.showAdView(adView);
                    Log.d(AdHelper.getLogTag("NativeAds"), "Load NativeAds FAN -> sukses");
                } catch (Exception e) {
                    Log.e(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load NativeAds FAN -> gagal karena exception : ").append(e.getMessage()).toString());
                    fail();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        // The listener is attached through the load config; results arrive later through its
        // callbacks.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
