/*
 * Each of the three load methods runs the same sequence: a disable check, the placeholder, an
 * ActivityGate built before the network init, then AdNetworkInit.initAdNetwork, whose result
 * callback starts the SDK request. The gate and the container are shared by the init callback and
 * the SDK listeners. Every path that reports a failure first asks gate.isActive(), so a timeout
 * that already reported is not followed by a second report, and an answer in time stops the
 * countdown. The MAX and StartApp listeners also keep an answered flag, so the callback runs at
 * most once even if the SDK sends more events.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.exoplayer2.a.d0;
import com.applovin.exoplayer2.a.n_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import app.ads.AdHelper;
import config.AdConfig;
import nativead.NativeAdLoadListener;

/**
 * Base of the small native ads, the counterpart of BigNativeAdBase: loads an AdMob, AppLovin MAX
 * or StartApp native ad into a container. Each load checks the disable rule (format 4), puts the
 * loading view (kind 2) in the container, starts a timeout gate and initialises the network; the
 * loaded ad replaces the loading view, and a failure or timeout reaches the callback once.
 */
public class NativeAdLoader extends LoadingViewBuilder {

    /** Told once when the network gave no native ad, so the caller can try the next one. */
    public interface AdLoadFailedCallback {
        void onFailed();
    }

    /** The container the ad view goes into. */
    public LinearLayout container;
    /** Position of the next network in the configured order. */
    public int loadIndex = 0;
    /** The layout inflated for the ad view. */
    public int layoutRes;

    /**
     * @param layoutRes the native layout, or -876123 (or 0, the cached ads' DEFAULT_TYPE) for the
     *                  default small layout ({@code R.layout.design_native_ads}).
     */
    public NativeAdLoader(Activity activity, LinearLayout container, int layoutRes) {
        super(activity);
        this.container = container;
        // Any other value, including a negative one, is used as given both for inflating the
        // StartApp view and by NativeAdLoadListener.
        this.layoutRes = (layoutRes == -876123 || layoutRes == 0) ? R.layout.design_native_ads : layoutRes;
    }

    /** Replaces the loading view with the ad view. */
    public final void showAdView(View adView) {
        // Clears the placeholder that addLoadingView put in, so the container holds only the ad
        // view.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    public final void loadAdmob(AdConfig adConfig, AdLoadFailedCallback callback) {
        // The check comes before addLoadingView, so a disabled network leaves the container's
        // current content as it was.
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }
        // Kind 2 selects the 120 dp placeholder height in addLoadingView.
        addLoadingView(adConfig, 2, container);
        // Built before the init so the init time also counts against the limit; for example,
        // timeout 10 posts the timeout after 10000 ms, and 0 or less posts it at once.
        final ActivityGate gate = new ActivityGate(adConfig.timeout, () -> {
            Log.d(AdHelper.getLogTag(this), "Load NativeAds Admob -> time out");
            callback.onFailed();
        });
        // The SDK request is only made inside this callback, after the init has answered.
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                // False means the timeout already told the callback; true also cancels the pending
                // timeout, so the failure is reported exactly once.
                if (gate.isActive()) callback.onFailed();
                return;
            }
            // Debug builds ask for AdMob's test native unit.
            String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/2247696110" : adConfig.nativeId;
            Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load admob -> ").append(unitId).toString());
            // The loaded-ad listener and the ad listener both receive the same gate, so a result
            // that arrives after the timeout is judged against it.
            new AdLoader.Builder(activity, unitId)
                    .forNativeAd(new NativeAdLoadListener(activity, container, layoutRes, gate))
                    .withAdListener(new AdmobNativeListener(gate, callback))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        });
    }

    public final void loadMax(AdConfig adConfig, AdLoadFailedCallback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 2, container);
        // The timeout listener here is n_2, built from this loader and the failure callback.
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new n_2(15, this, callback));
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                if (gate.isActive()) callback.onFailed();
                return;
            }
            Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load max native -> ").append(adConfig.nativeId).toString());
            MaxNativeAdLoader loader = new MaxNativeAdLoader(adConfig.nativeId, activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                // Per-request flag that keeps the callback to one answer across the MAX listener's
                // events.
                public boolean answered;

                @Override
                public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                    // isActive() is asked first, so a load that arrives in time settles the gate
                    // even when it is ignored.
                    if (gate.isActive() && !answered) {
                        // Answered: a later failure event must not move the waterfall past the shown ad.
                        answered = true;
                        Log.d(AdHelper.getLogTag("NativeAds"), "Load max native -> sukses");
                        showAdView(view);
                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    if (gate.isActive()) {
                        Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load max native -> gagal : ").append(error.getMessage()).toString());
                        // A failure that follows a shown ad leaves answered true and does not call
                        // the callback.
                        if (!answered) callback.onFailed();
                        answered = true;
                    }
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                }
            });
            // Called once, after the listener is set, so no event can arrive without it.
            loader.loadAd();
        });
    }

    public final void loadStartApp(AdConfig adConfig, AdLoadFailedCallback callback) {
        if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_NATIVE)) {
            callback.onFailed();
            return;
        }
        addLoadingView(adConfig, 2, container);
        final ActivityGate gate = new ActivityGate(adConfig.timeout, new d0(0, this, callback));
        AdNetworkInit.initAdNetwork(adConfig, activity, success -> {
            if (!success) {
                if (gate.isActive()) callback.onFailed();
                return;
            }
            Log.d(AdHelper.getLogTag("NativeAds"), "Load startapp native");
            // Final so the listener can read this same object's loaded native ads.
            final StartAppNativeAd startAppAd = new StartAppNativeAd(activity);
            startAppAd.loadAd(new AdEventListener() {
                public boolean answered;

                @Override
                public void onReceiveAd(Ad ad) {
                    // A result after the timeout, or a repeat event, is dropped without touching
                    // the container.
                    if (!gate.isActive() || answered) return;
                    // Only the first native ad is used; none counts as a failure.
                    NativeAdDetails details = startAppAd.getNativeAds().isEmpty() ? null : startAppAd.getNativeAds().get(0);
                    if (details == null) {
                        if (!answered) callback.onFailed();
                        answered = true;
                        return;
                    }
                    answered = true;
                    Log.d(AdHelper.getLogTag("NativeAds"), "Load startapp native -> sukses");
                    // Inflated without a parent; each view is looked up by its "_big" id and
                    // skipped when the layout lacks it, so layouts with fewer fields still work.
                    View adView = activity.getLayoutInflater().inflate(layoutRes, null);
                    TextView headline = adView.findViewById(R.id.ad_headline_big);
                    if (headline != null) headline.setText(details.getTitle());
                    TextView advertiser = adView.findViewById(R.id.ad_advertiser_big);
                    if (advertiser != null) advertiser.setText(details.getCategory());
                    TextView body = adView.findViewById(R.id.ad_body_big);
                    if (body != null) body.setText(details.getDescription());
                    ImageView icon = adView.findViewById(R.id.ad_app_icon_big);
                    if (icon != null) {
                        icon.setVisibility(View.VISIBLE);
                        // Glide fills the icon from the ad's image URL after the view is shown.
                        Glide.with(activity).load(details.getImageUrl()).into(icon);
                    }
                    Button action = adView.findViewById(R.id.ad_call_to_action_big);
                    // The button reads "Install" when the ad is for an app and "Open" otherwise.
                    if (action != null) action.setText(details.isApp() ? "Install" : "Open");
                    // Registered before showAdView so the shown view already reports interaction
                    // to StartApp.
                    details.registerViewForInteraction(adView);
                    showAdView(adView);
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    // A failure after the timeout is dropped because the timeout already reported
                    // it; the flag then blocks any further report.
                    if (gate.isActive()) {
                        Log.d(AdHelper.getLogTag("NativeAds"), "Load startapp native -> gagal");
                        if (!answered) callback.onFailed();
                        answered = true;
                    }
                }
            });
        });
    }
}
