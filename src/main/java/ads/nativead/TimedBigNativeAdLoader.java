/*
 * Tries the providers of the remote ad order one at a time for a big native slot. It loads through
 * the inherited load methods or, for Audience Network, through FanNativeListener. loadNext reads
 * the order on every call, advances loadIndex, and calls itself again when a step's timing record
 * denies a load or the provider has no big native path here. Timing records are kept in
 * SharedPreferences named per slot. When the order runs out or a step matches no known prefix,
 * fallbackCallback is notified, or the container is emptied and hidden if none is set.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.v_2;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import callbacks.NextNetworkCallback;
import config.AdConfig;
import config.RemoteConfig;
import retry.RetryCallback;
import app.ads.AdHelper;

/**
 * Timing-tracked big native ad loader that walks the configured provider order until a
 * provider is loaded or the order is exhausted.
 */
public final class TimedBigNativeAdLoader extends BigNativeAdBase {
    public SharedPreferences timingPrefs;
    public BigNativeAdBase.BigAdCallback fallbackCallback;

    /**
     * @param activity  the hosting activity.
     * @param container the container the ad view is added to.
     * @param adSlot    the suffix of the timing shared-preferences name.
     * @param layoutRes the layout resource inflated for the ad view.
     */
    public TimedBigNativeAdLoader(Activity activity, LinearLayout container, String adSlot, int layoutRes) {
        super(activity, container, layoutRes);
        // The timing_native_ad_big_ prefix keeps this loader's timing records apart from
        // TimedNativeAdLoader's records for the same slot name.
        timingPrefs = activity.getSharedPreferences("timing_native_ad_big_" + adSlot, Context.MODE_PRIVATE);
    }

    // Loads the next provider of the configured order, skipping providers whose timing does not allow a load.
    public final void loadNext() {
        String adNetworkStep;
        RemoteConfig remoteConfig = AdHelper.getConfigHolder(activity).remoteConfig;
        String[] orderArray = LoadingViewBuilder.splitAdOrder(remoteConfig.adOrder);
        // Example: with an order array of {admob, max}, the first call takes admob and sets
        // loadIndex to 1. If admob's timing denies a load, the recursive call takes max and sets
        // it to 2. A third call finds 2 not greater than 2 and uses no_load.
        if (orderArray.length > loadIndex) {
            adNetworkStep = orderArray[loadIndex];
            loadIndex++;
        } else {
            // no_load starts with none of the prefixes below, so it ends in the fallback or hide
            // branch. Any unrecognized step ends there too, even when the order still has entries
            // left.
            adNetworkStep = "no_load";
        }

        AdConfig adConfig = AdHelper.getAdConfig(activity, adNetworkStep);
        if (adNetworkStep.startsWith("max")) {
            // loadIndex has already advanced before each skip recurses, so the recursion reads the
            // next entry and ends after at most one call per remaining entry plus one.
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadMax(adConfig, new RetryCallback(this, 17));
            }
        } else if (adNetworkStep.startsWith("admob")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadAdmob(adConfig, new NextNetworkCallback(this, 13));
            }
        } else if (adNetworkStep.startsWith("startapp")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadStartApp(adConfig, new com.applovin.exoplayer2.e.b.c_2(this, 12));
            }
        } else if (adNetworkStep.startsWith("fan")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                final f0_2 fanCallback = new f0_2(this, 10);
                // The Audience Network path repeats the inherited load steps here: the disabled
                // check, the loading view, the gate, and then initialization with
                // FanNativeListener.
                if (DisableAdsHelper.isAdDisabled(activity,
                        adConfig, AdConfig.FORMAT_NATIVE)) {
                    fanCallback.onFailed();
                } else {
                    int loadingLayout = (layoutRes == R.layout.design_native_ads_big_2) ? 6 : 5;
                    addLoadingView(adConfig, loadingLayout, container);
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout,
                                    new v_2(18, this, fanCallback));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new FanNativeListener(this, adConfig, gate, fanCallback));
                }
            }
        } else if (adNetworkStep.startsWith("smaato")
                || adNetworkStep.startsWith("vungle")
                || adNetworkStep.startsWith("unity")
                || adNetworkStep.startsWith("iron")) {

            // These providers have no big native path in this loader and are skipped.
            loadNext();
        } else if (fallbackCallback != null) {
            fallbackCallback.onFailed();
        } else {
            container.removeAllViews();
            // INVISIBLE hides the empty container but keeps its space in the layout.
            container.setVisibility(View.INVISIBLE);
        }
    }
}
