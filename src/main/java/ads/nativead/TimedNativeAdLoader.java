/*
 * Walks the remote ad order for a native ad slot, loading each provider through the inherited
 * NativeAdLoader methods or, for Audience Network, through SmallFanNativeListener. loadNext
 * advances loadIndex whenever the order has entries left. It calls itself again when a step's
 * timing record denies a load or the provider has no native path here. When the order is exhausted
 * or a step matches no known prefix, fallbackCallback is notified, or the container is emptied and
 * made invisible if none is set.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.c0_2;
import com.applovin.exoplayer2.a.f0_2;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import callbacks.NextNetworkCallback;
import config.AdConfig;
import config.RemoteConfig;
import app.ads.AdHelper;

/**
 * Timing-tracked native ad loader that walks the configured provider order until a provider
 * is loaded or the order is exhausted.
 */
public final class TimedNativeAdLoader extends NativeAdLoader {
    public SharedPreferences timingPrefs;
    public NativeAdLoader.AdLoadFailedCallback fallbackCallback;

    /**
     * @param activity  the hosting activity.
     * @param container the container the ad view is added to.
     * @param adSlot    the suffix of the timing shared-preferences name.
     * @param layoutRes the layout resource inflated for the ad view.
     */
    public TimedNativeAdLoader(Activity activity, LinearLayout container, String adSlot, int layoutRes) {
        super(activity, container, layoutRes);
        // The timing_native_ad_ prefix keeps this loader's timing records apart from the big
        // loader's timing_native_ad_big_ files.
        timingPrefs = activity.getSharedPreferences("timing_native_ad_" + adSlot, Context.MODE_PRIVATE);
    }

    // Loads the next provider of the configured order, skipping providers whose timing does not allow a load.
    public final void loadNext() {
        String adNetworkStep;
        RemoteConfig remoteConfig = AdHelper.getConfigHolder(activity).remoteConfig;
        String[] orderArray = LoadingViewBuilder.splitAdOrder(remoteConfig.adOrder);
        // Example: for an order array {startapp}, the first call takes startapp and sets loadIndex
        // to 1. Any later call finds 1 not greater than 1 and falls back to no_load, which matches
        // no prefix.
        if (orderArray.length > loadIndex) {
            adNetworkStep = orderArray[loadIndex];
            loadIndex++;
        } else {
            adNetworkStep = "no_load";
        }

        AdConfig adConfig = AdHelper.getAdConfig(activity, adNetworkStep);
        if (adNetworkStep.startsWith("max")) {
            // A denied step is skipped by recursion. loadIndex has already moved on, so the next
            // entry is read.
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadMax(adConfig, new NextNetworkCallback(this, 12));
            }
        } else if (adNetworkStep.startsWith("admob")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadAdmob(adConfig, new com.applovin.exoplayer2.e.b.c_2(this, 11));
            }
        } else if (adNetworkStep.startsWith("startapp")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                loadStartApp(adConfig, new f0_2(this, 9));
            }
        } else if (adNetworkStep.startsWith("fan")) {
            if (!AdTimingChecker.isLoadAllowed(activity, timingPrefs, adNetworkStep)) {
                loadNext();
            } else {
                // The Audience Network load is built here rather than through an inherited method:
                // disabled check, loading view, gate, then SmallFanNativeListener.
                final c0_2 fanCallback = new c0_2(this, 13);
                if (DisableAdsHelper.isAdDisabled(activity,
                        adConfig, AdConfig.FORMAT_NATIVE)) {
                    fanCallback.onFailed();
                } else {
                    // Unlike the big loader, this loader always uses loading kind 2, with no
                    // layout check.
                    addLoadingView(adConfig, 2, container);
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout,
                                    new com.applovin.exoplayer2.a.e_2(11, this, fanCallback));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new SmallFanNativeListener(this, adConfig, gate, fanCallback));
                }
            }
        } else if (adNetworkStep.startsWith("smaato")
                || adNetworkStep.startsWith("vungle")
                || adNetworkStep.startsWith("unity")
                || adNetworkStep.startsWith("iron")) {

            // These providers have no native path in this loader and are skipped.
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
