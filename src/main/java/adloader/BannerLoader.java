/*
 * Walks a remotely configured list of banner networks, trying one at a time until a load is
 * started or the list runs out. Each loadNext() call reads the order from the remote config,
 * advances the inherited index, checks a per-network timing rule in this placement's prefs and
 * dispatches by name prefix to the inherited load method. Failure callbacks and timeouts call
 * loadNext() again, so each failure moves on to the next entry. Past the last entry, either the
 * listener is told or the container is hidden.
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
import config.AdConfig;
import app.ads.AdHelper;

public final class BannerLoader extends BannerNetworkLoader {
    /**
     * Public and not set by the constructor; it is read only when the order runs out.
     */
    public BannerNetworkLoader.Callback listener;

    public SharedPreferences prefs;

    public BannerLoader(Activity activity, LinearLayout parentView, String keyName) {
        super(activity, parentView);
        // Timing prefs are kept per key name, so each placement tracks its own timing.
        prefs = activity.getSharedPreferences("timing_iklan_banner_" + keyName, Context.MODE_PRIVATE);
    }

    // Tries the next network of the banner order; once none is left, notifies the listener or hides the container.
    public final void loadNext() {

        String[] configArray = LoadingViewBuilder.splitAdOrder(AdHelper.getConfigHolder(activity).remoteConfig.bannerOrder);
        String adNetwork = "no_load";
        // index advances after the read, so each call uses up one entry. With an order of max then
        // admob, call one reads max (index 1) and call two reads admob (index 2). Call three finds
        // no entry and keeps no_load, which matches no prefix and reaches the final branch.
        adNetwork = configArray.length > index ? configArray[index++] : adNetwork;
        AdConfig adConfig = AdHelper.getAdConfig(activity, adNetwork);
        // Matching is by prefix, so a name like max2 takes the max branch. A network whose timing
        // check fails is skipped by recursing at once.
        if (adNetwork.startsWith("smaato")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadSmaato(adConfig, new NextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("vungle")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadVungle(adConfig, new NextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("max")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadMax(adConfig, new NextLoadCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("applovin")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                NextLoadCallback nextLoadCallback = new NextLoadCallback(this, 0);
                // A disabled banner fails straight on to the next network without showing a
                // loading view.
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_BANNER)) {
                    nextLoadCallback.onFailed();
                } else {
                    addLoadingView(adConfig, 1, container);
                    // The gate's timeout listener calls nextLoadCallback.onFailed(), which leads
                    // back into loadNext().
                    ActivityGate activityGate = new ActivityGate(adConfig.timeout, new BannerTimeoutListener(this, nextLoadCallback, 1));
                    AdNetworkInit.initAdNetwork(adConfig, activity, new BannerLoadListener(this, adConfig, activityGate, nextLoadCallback, 1));
                }
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("admob")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                // The admob branch passes a different callback object from the other branches.
                loadAdmob(adConfig, new com.applovin.exoplayer2.e.b.c_2(this, 6));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("startapp")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadStartApp(adConfig, new NextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("unity")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadUnity(adConfig, new NextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("fan")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadFan(adConfig, new NextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (adNetwork.startsWith("iron")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, adNetwork)) {
                loadIron(adConfig, new NextLoadCallback(this, 1));
            } else {
                loadNext();
            }
        } else {
            // End of the order. A listener takes over if set; otherwise the container is emptied
            // and hidden. INVISIBLE keeps the layout space.
            if (listener != null) {
                listener.onFailed();
            } else {
                container.removeAllViews();
                container.setVisibility(View.INVISIBLE);
            }
        }
    }
}
