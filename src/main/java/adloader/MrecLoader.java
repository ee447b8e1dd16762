/*
 * Walks the remotely configured MREC network order one entry per call, as BannerLoader does for
 * banners, but reads mrecOrder and uses MREC timing prefs and MREC callbacks. Each loadNext() call
 * reads the order, takes the entry at index and advances it, skips networks whose timing check
 * fails, and dispatches by name prefix to the inherited load methods. Failures come back through
 * MrecNextLoadCallback, which calls loadNext() again. Past the last entry, a set listener gets
 * onFailed(); without one, the container is emptied and made INVISIBLE.
 */
package adloader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import callbacks.NextNetworkCallback;
import config.AdConfig;
import app.ads.AdHelper;

public final class MrecLoader extends MrecNetworkLoader {
    /**
     * Public and not set by the constructor; when non-null, it receives onFailed() once the order
     * is exhausted, and the container is then not touched.
     */
    public BannerNetworkLoader.Callback listener;

    public SharedPreferences prefs;

    public MrecLoader(Activity activity, LinearLayout parentView, String zoneId) {
        super(activity, parentView);
        // Timing prefs are kept per zone id and separate from the banner prefs.
        prefs = activity.getSharedPreferences("timing_iklan_mrec_" + zoneId, Context.MODE_PRIVATE);
    }

    // Tries the next network of the MREC order; once none is left, notifies the listener or hides the container.
    public final void loadNext() {
        String[] configArray = LoadingViewBuilder.splitAdOrder(AdHelper.getConfigHolder(activity).remoteConfig.mrecOrder);
        String adNetwork = "no_load";
        // An index at or past the array length leaves no_load, which matches no prefix and falls
        // to the last branches. Each call, including a skipped one, uses up one entry.
        adNetwork = configArray.length > index ? configArray[index++] : adNetwork;
        AdConfig adConfig = AdHelper.getAdConfig(activity, adNetwork);
        // Prefixes are tested in this order with startsWith, so only the first matching branch
        // runs.
        if (adNetwork.startsWith("smaato")) {
            // A failed timing check recurses at once, so a run of skipped entries is passed
            // through in a single call chain.
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadSmaato(adConfig, new MrecNextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("vungle")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadVungle(adConfig, new MrecNextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("max")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadMax(adConfig, new MrecNextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("applovin")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                MrecNextLoadCallback mrecNextLoadCallback = new MrecNextLoadCallback(this, 0);
                // MREC format and loading view kind 4 here, where BannerLoader uses banner and 1.
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_MREC)) {
                    mrecNextLoadCallback.onFailed();
                } else {
                    addLoadingView(adConfig, 4, container);
                    // On timeout, the MrecTimeoutListener gets mrecNextLoadCallback, the same
                    // object that is used when the ad is disabled.
                    ActivityGate activityGate = new ActivityGate(adConfig.timeout, new MrecTimeoutListener(this, mrecNextLoadCallback, 1));
                    AdNetworkInit.initAdNetwork(adConfig, activity, new MrecLoadListener(this, adConfig, activityGate, mrecNextLoadCallback, 1));
                }
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("admob")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                // AdMob gets a NextNetworkCallback rather than an MrecNextLoadCallback.
                loadAdmob(adConfig, new NextNetworkCallback(this, 9));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("startapp")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadStartApp(adConfig, new MrecNextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("unity")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadUnity(adConfig, new MrecNextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("fan")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadFan(adConfig, new MrecNextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("iron")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadIron(adConfig, new MrecNextLoadCallback(this, 1));
            } else {
                try {
                    loadNext();
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else if (listener != null) {
            listener.onFailed();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }
}
