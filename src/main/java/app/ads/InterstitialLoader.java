/*
 * Loads and shows an interstitial by working through a remotely configured, ordered list of ad
 * networks while a non-cancelable progress dialog is visible. For type 2 requests, loadAndShow
 * first applies rate limiting with the static counters. It then resets loadIndex and hands off to
 * loadNext. loadNext takes the next network name, checks the load timing stored in prefs and the
 * disabled flag, and starts that network's init with a loader and an ActivityGate timeout that
 * both hold the same retry callback. When the list runs out, or a name is blank or unknown, the
 * dialog is dismissed and finishAndNotify returns control to the caller's AdClosedListener.
 */
package app.ads;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import config.AdConfig;
import callbacks.SwitchCallback;
import closing.AdCloseNotifier;

public final class InterstitialLoader extends LoadingViewBuilder {
    /**
     * Static, so the interval rules in loadAndShow count requests across every loader instance.
     * Any request that is not type 2 resets it to 0.
     */
    public static int showCounter = 0;
    /**
     * Counts type-2 requests made before the initial interval is reached. It starts at 1, and any
     * request that is not type 2 resets it to 1.
     */
    public static int initialCounter = 1;
    /**
     * Created anew in each loadAndShow call, so loadNext depends on loadAndShow having run first.
     */
    public ProgressDialog loadingDialog;
    /**
     * This preferences file differs from the one PrecacheLoader opens, so load-and-show timing is
     * tracked apart from precache timing.
     */
    public SharedPreferences prefs;
    /**
     * Holds the listener from the latest loadNext call and is overwritten at every step of the
     * chain.
     */
    public AdClosedListener listener;
    public InterstitialAd fanInterstitial;
    public MaxInterstitialAd maxInterstitial;
    public StartAppAd startAppAd;
    /**
     * Index of the next network in the configured order. loadNext advances it, and it is reset to
     * 0 before each new chain.
     */
    public int loadIndex = 0;

    public interface AdClosedListener {
        void onAdClosed();
    }

    public interface OnReadyListener {
        void onReady();
    }

    public interface OnLoadFinishedListener {
        void onLoadFinished();
    }

    public InterstitialLoader(Activity activity) {
        super(activity);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = activity.getSharedPreferences("timing_interstitial_load_and_show", 0);
    }

    /**
     * The network name is only logged here. The work is done by the countdown timer built from the
     * loader and the ready listener.
     */
    public static void showInterstitial(final InterstitialLoader loader, final String network, final OnReadyListener listener) {
        Log.d(AdHelper.getLogTag(loader), "Showing interstitial => " + network);

        DismissCountdownTimer timer = new DismissCountdownTimer(loader, listener);
        timer.start();
    }

    /**
     * Ends the flow (after the ad closed, or without an ad) by running the listener on the main
     * thread.
     */
    public final void finishAndNotify(AdClosedListener listener) {
        AdCloseNotifier task = new AdCloseNotifier(activity);
        // Reached from the skip branches of loadAndShow and from loadNext when no network is left
        // or the name is unknown.
        task.post(new com.applovin.exoplayer2.a.c0_2(listener, 11));
    }

    public final void loadAndShow(Activity activity, int adType, AdClosedListener listener) {
        // The activity is replaced first so that config lookups, the dialog and every loader in
        // the chain use the caller's current activity.
        this.activity = activity;
        this.loadingDialog = new ProgressDialog(activity);
        this.loadingDialog.setMessage("Loading Ad..");
        // The user cannot dismiss the dialog while a network loads. loadNext dismisses it when the
        // chain ends without a network.
        this.loadingDialog.setCancelable(false);
        // Type 2 is rate-limited by the initial interval and the show interval
        if (adType == 2) {
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("tim")
                    .append(AdHelper.getConfigHolder(activity).remoteConfig.initialInterval()).toString());

            // Example with initialInterval 3: calls with initialCounter 1 and 2 skip the ad and
            // raise the counter to 2 and 3, and the third call reaches the else branch. The
            // counter is not incremented there, so every later type-2 call goes to the interval
            // check.
            if (initialCounter < AdHelper.getConfigHolder(activity).remoteConfig.initialInterval()) {
                StringBuilder sb = AdHelper.newLogBuilder("CounterJedaWal '");
                sb.append(initialCounter);
                sb.append("' < '");
                sb.append(AdHelper.getConfigHolder(activity).remoteConfig.initialInterval());
                sb.append("' (interval awal), tdk tampil interstitial");
                Log.d(AdHelper.getLogTag(this), sb.toString());
                initialCounter++;
                finishAndNotify(listener);
            } else {
                int jedah = AdHelper.getConfigHolder(activity).remoteConfig.interstitialInterval;
                // Example with interstitialInterval 2 and showCounter at 0: counters 0, 2 and 4
                // load an ad, while 1 and 3 skip it. An interval of 0 makes the modulo throw
                // ArithmeticException.
                if (showCounter % jedah != 0) {
                    StringBuilder sb = AdHelper.newLogBuilder("CounterJeda '");
                    sb.append(showCounter);
                    sb.append("' % '");
                    sb.append(jedah);
                    sb.append(" != 0, tdk tampil interstitial");
                    Log.d(AdHelper.getLogTag(this), sb.toString());
                    finishAndNotify(listener);
                } else {
                    StringBuilder sb = AdHelper.newLogBuilder("CounterJeda '");
                    sb.append(showCounter);
                    sb.append("' % '");
                    sb.append(jedah);
                    sb.append(" == 0, tampil interstitial");
                    Log.d(AdHelper.getLogTag(this), sb.toString());
                    // Each shown ad starts from the first network in the order.
                    this.loadIndex = 0;
                    loadNext(listener);
                }
                // Runs on both branches, so the interval counts requests rather than ads shown.
                showCounter++;
            }
        } else {
            // Any other type skips rate limiting and resets both counters, so the next type-2
            // request counts the initial interval from the start again.
            this.loadIndex = 0;
            initialCounter = 1;
            showCounter = 0;
            loadNext(listener);
        }
    }

    // Tries the configured networks in order; each failure or timeout moves on to the next one.
    public final void loadNext(AdClosedListener listener) {
        // Saved on every step, including the recursive calls made when a network is skipped.
        this.listener = listener;
        String[] adNetworks = LoadingViewBuilder.splitAdOrder(
                AdHelper.getConfigHolder(activity).remoteConfig.interstitialOrder);

        int length = adNetworks.length;
        String network;
        // Once loadIndex reaches the array length, the no_load sentinel ends the chain. Example
        // with a two-network order: the third and later calls in one chain take this path.
        if (length > loadIndex) {
            network = adNetworks[loadIndex];
            loadIndex = loadIndex + 1;
        } else {
            network = "no_load";
        }

        // An empty network name ends the chain the same way as no_load.
        if (!network.equalsIgnoreCase("no_load") && !network.isEmpty()) {
            // The check keeps a single dialog visible across steps, since the chain may call this
            // method several times.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            AdConfig adConfig = AdHelper.getAdConfig(activity, network);

            // Networks are matched by prefix, so a name that starts with a known key selects that
            // branch.
            if (network.startsWith("smaato")) {
                // If the timing check refuses this network, loadNext recurses straight to the next
                // entry. The depth is bounded by the list length, because loadIndex grows on each
                // call.
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    // If the network is disabled, the callback fires at once instead of a load.
                    // Otherwise the same callback goes to both the timeout listener and the
                    // loader.
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 0);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new SmaatoStartAppTimeoutListener(retryCb, 0));

                        String tag = AdHelper.getLogTag(this);
                        AdHelper.logAdConfig(adConfig, AdHelper.newLogBuilder("Load and Show smaato : "), tag);

                        AdNetworkInit.initAdNetwork(adConfig, activity, new SmaatoLoader(retryCb, this, gate, adConfig));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("vungle")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 0);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        // TimeoutCallback and MultiNetworkLoader get the same selector for each
                        // network: 0 for vungle, 2 for max and 1 for applovin.
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimeoutCallback(retryCb, 0));

                        AdNetworkInit.initAdNetwork(adConfig, activity, new MultiNetworkLoader(this, adConfig, gate, retryCb, 0));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("max")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 0);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimeoutCallback(retryCb, 2));
                        AdNetworkInit.initAdNetwork(adConfig, activity, new MultiNetworkLoader(this, adConfig, gate, retryCb, 2));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("applovin")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 0);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimeoutCallback(retryCb, 1));
                        AdNetworkInit.initAdNetwork(adConfig, activity, new MultiNetworkLoader(this, adConfig, gate, retryCb, 1));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("admob")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    // Admob uses a different callback object than LoadNextCallback, but it is used
                    // the same way: fired at once when disabled, and otherwise given to the
                    // timeout listener and the loader.
                    com.applovin.exoplayer2.a.n_2 retryCb = new com.applovin.exoplayer2.a.n_2(14, this, listener);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimingTimeoutListener(retryCb, 2));
                        // TimingTimeoutListener and UnityFanAdmobLoader share one selector: 2 for
                        // admob, 0 for unity and 1 for fan.
                        AdNetworkInit.initAdNetwork(adConfig, activity, new UnityFanAdmobLoader(this, adConfig, gate, retryCb, 2));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("startapp")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    // StartApp, unity, fan and iron pass 1 to LoadNextCallback, while smaato,
                    // vungle, max and applovin pass 0.
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 1);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new SmaatoStartAppTimeoutListener(retryCb, 1));

                        AdNetworkInit.initAdNetwork(adConfig, activity, new StartAppLoadHandler(retryCb, this, gate, adConfig));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("unity")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 1);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimingTimeoutListener(retryCb, 0));
                        AdNetworkInit.initAdNetwork(adConfig, activity, new UnityFanAdmobLoader(this, adConfig, gate, retryCb, 0));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("fan")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 1);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new TimingTimeoutListener(retryCb, 1));
                        AdNetworkInit.initAdNetwork(adConfig, activity, new UnityFanAdmobLoader(this, adConfig, gate, retryCb, 1));
                    }
                } else {
                    loadNext(listener);
                }
            } else if (network.startsWith("iron")) {
                if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                    LoadNextCallback retryCb = new LoadNextCallback(this, listener, 1);
                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                        retryCb.onLoadFinished();
                    } else {
                        // Iron pairs SwitchCallback with selector 16 for the timeout, and
                        // ShowOrLoadCallback with selector 1 for the load.
                        ActivityGate gate = new ActivityGate(adConfig.timeout, new SwitchCallback(retryCb, 16));
                        AdNetworkInit.initAdNetwork(adConfig, activity, new ShowOrLoadCallback(this, adConfig, gate, retryCb, 1));
                    }
                } else {
                    loadNext(listener);
                }
            } else {
                // An unrecognized name stops the whole chain instead of moving on to later
                // entries.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e(AdHelper.getLogTag(this), "Next load tidak dikenal : " + network);
                finishAndNotify(listener);
            }
        } else {
            // Reached when the list is used up or the name is empty or no_load.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Log.d(AdHelper.getLogTag(this), "Get Next Load -> not load ads");
            finishAndNotify(listener);
        }
    }
}
