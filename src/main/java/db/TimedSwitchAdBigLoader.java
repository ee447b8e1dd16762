/*
 * Walks the network keys of the remote config's adOrder one at a time for a single container,
 * moving on each time a load fails. loadNext takes the key at index, advances index, looks up the
 * key's AdConfig and starts a big native or MREC load, and that load's failure callback calls
 * loadNext again. For "max", "admob" and "startapp" keys, mode "native" tries native before banner
 * and any other mode banner before native. Each of those formats is gated by
 * AdTimingChecker.isSwitchEnabled with the per-placement preferences. When the keys run out,
 * listener.onFailed runs, or without a listener the container is emptied and hidden.
 */
package db;

import ads.AdTimingChecker;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import config.AdConfig;
import adloader.MrecNetworkLoader;
import ads.LoadingViewBuilder;
import ads.nativead.BigNativeAdBase;
import app.ads.AdHelper;

public final class TimedSwitchAdBigLoader extends LoadingViewBuilder {
    /**
     * Every loader and fallback callback of the walk renders into this one container, and it is
     * cleared and hidden when the keys run out with no listener.
     */
    public final LinearLayout container;
    public final SharedPreferences prefs;
    /**
     * Read each time a BigNativeAdBase is built here or in BigSwitchFormatFallback, so a change
     * applies from the next native attempt.
     */
    public int slot;
    /**
     * Position of the next key in the ad order. This class only ever increments it, so an instance
     * walks the list once; SwitchAdBigLoader builds a new instance for each loadByType call.
     */
    public int index = 0;
    /**
     * Compared with equals against "native"; any other value, such as "banner", takes the
     * banner-first branches. A null mode would throw NullPointerException for max, admob and
     * startapp keys.
     */
    public final String mode;
    /**
     * Told when the walk runs out of keys; with none set, loadNext empties and hides the container
     * instead.
     */
    public TimedSwitchAdBigLoader.TimedLoadCompleteListener listener;

    public TimedSwitchAdBigLoader(int slot, Activity activity, LinearLayout container, String placement, String mode) {
        super(activity);
        // Preferences are per placement, in private mode. They are passed to
        // isSwitchEnabled for every format check.
        this.prefs = activity.getSharedPreferences("timing_switch_ads_big_" + placement, Context.MODE_PRIVATE);
        this.container = container;
        this.mode = mode;
        this.slot = slot;
    }

    /**
     * Starts one attempt and returns, and later attempts are started by failure callbacks.
     * Example: with splitAdOrder yielding {"admob_a", "max_b"}, the first call takes admob_a and
     * sets index to 1, and a failure then takes max_b and sets index to 2. The next call finds 2 >
     * 2 false and uses "no_load".
     */
    public final void loadNext() {
        // The order is read from the remote config on every call, so each step splits the current
        // adOrder string.
        String[] allowedAds = splitAdOrder(AdHelper.getConfigHolder(this.activity).remoteConfig.adOrder);
        String adKey;
        if (allowedAds.length > this.index) {
            adKey = allowedAds[this.index];
            ++this.index;
        } else {
            adKey = "no_load";
        }

        LinearLayout targetContainer;
        // A null model for a real key is a skip, while for an empty key or "no_load" it ends the
        // walk; any non-null model goes to prefix routing.
        AdConfig model = AdHelper.findAdConfig(this.activity, adKey);
        BigNativeAdBase.BigAdCallback fallback;
        if (model == null) {
            // A configured network without a model counts as a failed load
            if (!adKey.isEmpty() && !adKey.equals("no_load")) {
                Log.e(AdHelper.getLogTag(this), "Network model null, dianggap gagal load");
                // Each key skipped this way adds one stack frame, and the walk always moves
                // forward because index was already advanced for this key.
                this.loadNext();
                return;
            }

            // Ending the walk: the listener alone decides what happens next, and the container
            // keeps whatever it showed.
            TimedSwitchAdBigLoader.TimedLoadCompleteListener listener = this.listener;
            if (listener != null) {
                listener.onFailed();
                return;
            }

            // INVISIBLE keeps the container's layout space, unlike GONE.
            this.container.removeAllViews();
            this.container.setVisibility(View.INVISIBLE);
        } else {
            int slot;
            BigNativeAdBase nativeAdLoader;
            String key;
            Activity activity;
            // Prefix tests run in this order and are case-sensitive. A key goes to the first
            // branch whose prefix it starts with, and a key matching none is skipped.
            if (adKey.startsWith("max")) {
                // Native-first: the native is tried, and on failure BigSwitchBannerFallback may
                // try the same key's banner. With native off only the banner is tried, and with
                // both off the key is skipped.
                if (this.mode.equals("native")) {
                    if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                        // Load max native from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        slot = this.slot;
                        nativeAdLoader = new BigNativeAdBase(activity, targetContainer, slot);
                        key = adKey;
                        // Kind 0 tells BigSwitchBannerFallback this was a max native, so its failure tries
                        // max banner next.
                        fallback = new BigSwitchBannerFallback(this, key, model, 0);
                        nativeAdLoader.loadMax(model, fallback);
                    } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                        // Load max banner from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                        // BigSwitchNextCallback does not read its kind, so here and elsewhere a
                        // failure just advances to the next key.
                        bannerLoader.loadMax(model, new BigSwitchNextCallback(this, 1));
                    } else {
                        this.loadNext();
                    }
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                    // Load max banner from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    // Banner-first mode: the banner's callback handles what follows its failure,
                    // and when "_banner" is off for the key only its native is tried.
                    MrecNetworkLoader loader = new MrecNetworkLoader(activity, targetContainer);
                    key = adKey;
                    loader.loadMax(model, new com.applovin.exoplayer2.a.w_2(this, key, model, 3));
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                    // Load max native from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    nativeAdLoader = new BigNativeAdBase(activity, targetContainer, this.slot);
                    fallback = new BigSwitchNextCallback(this, 1);
                    // Native is the only format left for this key, so its failure moves straight
                    // to the next key.
                    nativeAdLoader.loadMax(model, fallback);
                } else {
                    this.loadNext();
                }
            } else if (adKey.startsWith("admob")) {
                if (this.mode.equals("native")) {
                    // Same native-first order as the max branch, using the admob load methods.
                    if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                        // Load admob native from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        slot = this.slot;
                        nativeAdLoader = new BigNativeAdBase(activity, targetContainer, slot);
                        key = adKey;
                        // Kind 1 tells BigSwitchFormatFallback this was an admob native, so its failure
                        // tries admob banner.
                        fallback = new BigSwitchFormatFallback(this, key, model, 1);
                        nativeAdLoader.loadAdmob(model, fallback);
                    } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                        // Load admob banner from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                        bannerLoader.loadAdmob(model, new BigSwitchNextCallback(this, 2));
                    } else {
                        this.loadNext();
                    }
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                    // Load admob banner from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    // Banner-first for admob, as for max; with "_banner" off only the native is
                    // tried.
                    MrecNetworkLoader loader = new MrecNetworkLoader(activity, targetContainer);
                    key = adKey;
                    loader.loadAdmob(model, new BigSwitchAdmobFormatFallback(this, key, model));
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                    // Load admob native from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    nativeAdLoader = new BigNativeAdBase(activity, targetContainer, this.slot);
                    fallback = new BigSwitchNextCallback(this, 1);
                    nativeAdLoader.loadAdmob(model, fallback);
                } else {
                    this.loadNext();
                }
            } else if (adKey.startsWith("startapp")) {
                if (this.mode.equals("native")) {
                    // Native-first for startapp, as for max and admob.
                    if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                        // Load startapp native from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        slot = this.slot;
                        nativeAdLoader = new BigNativeAdBase(activity, targetContainer, slot);
                        key = adKey;
                        // Kind 1 selects the startapp branch of BigSwitchBannerFallback: banner after a
                        // failed native.
                        fallback = new BigSwitchBannerFallback(this, key, model, 1);
                        nativeAdLoader.loadStartApp(model, fallback);
                    } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                        // Load startapp banner from valid model
                        activity = this.activity;
                        targetContainer = this.container;
                        MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                        bannerLoader.loadStartApp(model, new BigSwitchNextCallback(this, 1));
                    } else {
                        this.loadNext();
                    }
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_banner")) {
                    // Load startapp banner from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    MrecNetworkLoader loader = new MrecNetworkLoader(activity, targetContainer);
                    // Kind 0 makes BigSwitchFormatFallback try startapp native when this banner fails.
                    loader.loadStartApp(model, new BigSwitchFormatFallback(this, adKey, model, 0));
                } else if (AdTimingChecker.isSwitchEnabled(this.activity, this.prefs, adKey, "_native")) {
                    // Load startapp native from valid model
                    activity = this.activity;
                    targetContainer = this.container;
                    nativeAdLoader = new BigNativeAdBase(activity, targetContainer, this.slot);
                    fallback = new BigSwitchNextCallback(this, 0);
                    nativeAdLoader.loadStartApp(model, fallback);
                } else {
                    this.loadNext();
                }
            } else if (adKey.startsWith("smaato")) {
                // Keys with these prefixes load only an MREC banner, in any mode and with no
                // isSwitchEnabled check, and each failure goes through BigSwitchNextCallback to
                // the next key.
                activity = this.activity;
                targetContainer = this.container;
                MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                bannerLoader.loadSmaato(model, new BigSwitchNextCallback(this, 0));
            } else if (adKey.startsWith("vungle")) {
                activity = this.activity;
                targetContainer = this.container;
                MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                bannerLoader.loadVungle(model, new BigSwitchNextCallback(this, 0));
            } else if (adKey.startsWith("unity")) {
                activity = this.activity;
                targetContainer = this.container;
                MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                bannerLoader.loadUnity(model, new BigSwitchNextCallback(this, 0));
            } else if (adKey.startsWith("fan")) {
                activity = this.activity;
                targetContainer = this.container;
                MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                bannerLoader.loadFan(model, new BigSwitchNextCallback(this, 0));
            } else if (adKey.startsWith("iron")) {
                activity = this.activity;
                targetContainer = this.container;
                MrecNetworkLoader bannerLoader = new MrecNetworkLoader(activity, targetContainer);
                bannerLoader.loadIron(model, new BigSwitchNextCallback(this, 1));
            } else {
                // A model exists but the key matches no network this walker loads (e.g. applovin):
                // it is skipped, as TimedBigNativeAdLoader skips unsupported networks.
                this.loadNext();
            }
        }

    }

    public interface TimedLoadCompleteListener {
        /**
         * Called when the walk reaches a key with no model and no key remains to try, in place of
         * hiding the container.
         */
        void onFailed();
    }
}
