/*
 * Precaches interstitial ads from a remotely configured, ordered list of networks without showing
 * them. reloadAds takes the network at reloadCount, inherited from InterstitialAdManager. For each
 * known network it checks the load timing stored in prefs, then the disabled flag, then whether an
 * ad from that network is already held and ready. If one is ready, the chain stops there and
 * counts as a success. Otherwise an ActivityGate with the network's timeout and a retry callback
 * go to the network loader, and a retry calls reloadAds again for the next entry. When the list is
 * used up, or a name is unknown, the method only logs.
 */
package app.ads;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import adloader.AdmobInterstitialLoader;
import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import config.AdConfig;
import callbacks.SwitchCallback;

public final class PrecacheLoader extends InterstitialAdManager {

    /**
     * This file differs from the one InterstitialLoader uses, so precache timing is tracked apart
     * from load-and-show timing.
     */
    public final SharedPreferences prefs;

    public PrecacheLoader(Activity activity) {
        super(activity);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = activity.getSharedPreferences("timing_interstitial_identifier", 0);
    }

    // Precaches the next configured network; an ad that is already loaded counts as a success.
    @Override
    public final void reloadAds() {
        String[] adNetworks = LoadingViewBuilder.splitAdOrder(
                AdHelper.getConfigHolder(activity).remoteConfig.interstitialOrder);

        int length = adNetworks.length;
        String network;
        // This method never resets reloadCount, so each call uses up one entry. Once the count
        // passes the last entry, every call gets no_load and ends in the final log branch.
        if (length > reloadCount) {
            network = adNetworks[reloadCount];
            reloadCount = reloadCount + 1;
        } else {
            network = "no_load";
        }

        // Looked up before the name is checked, so a config is also requested for no_load and
        // unknown names.
        AdConfig adConfig = AdHelper.getAdConfig(activity, network);

        if (network.startsWith("smaato")) {
            // If timing refuses this network, the method recurses to the next entry. The depth is
            // bounded by the list length, because reloadCount grows on each call.
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 0);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    // A disabled network moves straight on to the next entry through the retry
                    // callback.
                    nextLoad.onRetry();
                } else if (smaatoAd != null && smaatoReady) {
                    Log.d(AdHelper.getLogTag(this), "Smaato Ready : not load -> dianggap load sukses");
                } else {
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout, new PrecacheTimeoutHandler(this, nextLoad, 1));
                    String tag = AdHelper.getLogTag(this);
                    AdHelper.logAdConfig(adConfig, AdHelper.newLogBuilder("Load smatoo : "), tag);
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new SmaatoInterstitialLoader(this, adConfig, gate, nextLoad));
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("vungle")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 0);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else if (Vungle.canPlayAd(vunglePlacement = adConfig.interstitialId) && vungleReady) {
                    Log.d(AdHelper.getLogTag(this), "Vungle Ready : not load -> dianggap load sukses");
                } else {
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout, new PrecacheTimeoutHandler(this, nextLoad, 2));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new NetworkLoadHandler(this, adConfig, gate, nextLoad, 1));
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("max")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 0);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else {
                    // Loading is skipped only when three checks all hold: the ad object exists,
                    // the SDK reports it ready, and the manager's own flag is set.
                    if (maxAd != null && maxAd.isReady() && maxReady) {
                        Log.d(AdHelper.getLogTag(this), "MAX Ready : not load -> dianggap load sukses");
                    } else {
                        ActivityGate gate =
                                new ActivityGate(adConfig.timeout, new FailureTimeoutHandler(this, nextLoad, 1));
                        AdNetworkInit.initAdNetwork(adConfig, activity,
                                new LoadResultHandler(this, adConfig, gate, nextLoad, 1));
                    }
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("applovin")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 0);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else if (applovinDialog != null && applovinAd != null && applovinReady) {
                    Log.d(AdHelper.getLogTag(this), "AppLovinDishcovery Ready : not load -> dianggap load sukses");
                } else {
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout, new PrecacheTimeoutTask(this, nextLoad, 1));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new LoadResultCallback(this, adConfig, gate, nextLoad, 1));
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("admob")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                // Admob uses SwitchCallback with selector 15 instead of NextLoadCallback. It fires
                // on disable and is otherwise given to the gate and the loader, like the others.
                SwitchCallback nextLoad = new SwitchCallback(this, 15);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else if (admobAd != null && admobReady) {
                    Log.d(AdHelper.getLogTag(this), "Admob Ready : not load -> dianggap load sukses");
                } else {
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout, new com.applovin.exoplayer2.a.e_2(7, this, nextLoad));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new AdmobInterstitialLoader(this, adConfig, gate, nextLoad, 1));
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("startapp")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                // From startapp onward, NextLoadCallback gets kind 1. In NextLoadCallback both
                // kinds call reloadAds.
                NextLoadCallback nextLoad = new NextLoadCallback(this, 1);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else {
                    if (startAppAd != null && startAppAd.isReady() && this.startAppReady) {
                        Log.d(AdHelper.getLogTag(this), "Startapp Ready : not load -> dianggap load sukses");
                    } else {
                        ActivityGate gate =
                                new ActivityGate(adConfig.timeout, new com.applovin.exoplayer2.a.y_2(12, this, nextLoad));
                        AdNetworkInit.initAdNetwork(adConfig, activity,
                                new StartAppPrecacheLoader(this, adConfig, gate, nextLoad));
                    }
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("unity")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 1);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else {
                    // The placement is stored before the ready check. Unity readiness rests only
                    // on the unityReady flag, with no SDK query.
                    unityPlacement = adConfig.interstitialId;
                    if (this.unityReady) {
                        Log.d(AdHelper.getLogTag(this), "Unity Ready : not load -> dianggap load sukses");
                    } else {
                        ActivityGate gate =
                                new ActivityGate(adConfig.timeout, new PrecacheTimeoutTask(this, nextLoad, 0));
                        AdNetworkInit.initAdNetwork(adConfig, activity,
                                new LoadResultCallback(this, adConfig, gate, nextLoad, 0));
                    }
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("fan")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 1);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else {
                    // For fan, the ad object must exist, report isAdLoaded, and have fanReady set
                    // before loading is skipped.
                    if (facebookAd != null && facebookAd.isAdLoaded() && fanReady) {
                        Log.d(AdHelper.getLogTag(this), "FAN Ready : not load -> dianggap load sukses");
                    } else {
                        ActivityGate gate =
                                new ActivityGate(adConfig.timeout, new FailureTimeoutHandler(this, nextLoad, 0));
                        AdNetworkInit.initAdNetwork(adConfig, activity,
                                new LoadResultHandler(this, adConfig, gate, nextLoad, 0));
                    }
                }
            } else {
                reloadAds();
            }
        } else if (network.startsWith("iron")) {
            if (AdTimingChecker.isLoadAllowed(activity, prefs, network)) {
                NextLoadCallback nextLoad = new NextLoadCallback(this, 1);
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, 1)) {
                    nextLoad.onRetry();
                } else if (IronSource.isInterstitialReady() && ironReady) {
                    Log.d(AdHelper.getLogTag(this), "Iron Ready : not load -> dianggap load sukses");
                } else {
                    ActivityGate gate =
                            new ActivityGate(adConfig.timeout, new PrecacheTimeoutHandler(this, nextLoad, 0));
                    AdNetworkInit.initAdNetwork(adConfig, activity,
                            new NetworkLoadHandler(this, adConfig, gate, nextLoad, 0));
                }
            } else {
                reloadAds();
            }
        } else {
            // Reached for no_load when the list is used up and for unknown names. Nothing else
            // runs, so precaching stops here.
            Log.e(AdHelper.getLogTag(this), "NextLoad tidak dikenali -> " + network);
        }
    }
}
