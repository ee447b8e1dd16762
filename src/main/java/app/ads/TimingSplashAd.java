/*
 * Loads a splash interstitial by walking the remote ad order one slot at a time. loadNextNetwork
 * takes the next slot name, picks a network by its prefix, and starts that network's init and load
 * behind a timeout gate. A failure, a timeout, a disabled ad or a slot refused by AdTimingChecker
 * moves on by calling loadNextNetwork again, while a success goes to the caller's onLoaded. The
 * walk stops at a success, at a name that matches no network, or when the order runs out.
 * loadSucceeded and loadCompleted hold the final outcome for the timer that waits on it.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.exoplayer2.a.n_2;
import com.applovin.exoplayer2.a.w_2;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;

import adloader.AdmobInterstitialLoader;
import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import config.AdConfig;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;
import listener.FanSplashInitCallback;
import base.AdContext;

public final class TimingSplashAd extends InterstitialShower {

    /**
     * Set by SplashResultListener and read by MasterLoadTimer: loadCompleted says a result exists
     * and loadSucceeded says whether it was a success. Both start false, and this class never
     * writes them.
     */
    public boolean loadSucceeded;
    public boolean loadCompleted;
    /**
     * Preferences that AdTimingChecker consults to decide whether a slot may load now.
     */
    public SharedPreferences prefs;

    // ── Next-network loader (recursive chain) ────────────────────────────
    public final void loadNextNetwork(LoadCallback callback) {
        // The order is reread from remote config on every call. adOrderCycleIndex, which this
        // method never resets, carries the position from one call to the next.
        String[] slots = LoadingViewBuilder.splitAdOrder(AdHelper.getConfigHolder(context).remoteConfig.adOrder);

        // adOrderCycleIndex advances only when a slot is taken, so each call uses up one slot.
        // Once the order is exhausted the name becomes "no_load", which matches no prefix. Example:
        // with 3 slots, the fourth call yields "no_load" and the caller's onFailed runs.
        String network = slots.length > adOrderCycleIndex
                ? slots[adOrderCycleIndex++]
                : "no_load";

        // Looked up for every name, including "no_load". The result is used only inside a matched
        // branch.
        AdConfig adConfig = AdHelper.getAdConfig(context, network);

        // ── Smatoo ────────────────────────────────────────────────
        if (network.startsWith("smaato")) {
            // Branches match by prefix, so a slot such as "smaato_2" still takes this branch,
            // while its AdConfig was looked up under the full slot name. If AdTimingChecker
            // refuses the slot, the else branch skips straight to the next slot with no gate and
            // no network call.
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                // Wraps the caller's callback for this slot: success passes straight through, and
                // failure recurses to try the next slot. The original callback travels unchanged
                // down the whole chain, and every branch below builds the same wrapper.
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                // A disabled ad counts as a failed load and moves the chain on at once, before any
                // gate is created.
                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // SmaatoTimeoutCallback mode 0 logs and calls fallback.onFailed when adConfig.timeout
                // expires. SmaatoLoadCallback drops any result that arrives after the guard stops,
                // so the chain does not advance twice.
                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new SmaatoTimeoutCallback(this, fallback, 0));
                // This branch logs the full config before init starts.
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(adConfig,
                        AdHelper.newLogBuilder("Load smatoo splash ad: "),
                        tag);
                // Init runs first; SmaatoLoadCallback starts the actual load only when init
                // reports success, and reports an init failure as onFailed while the guard is
                // active.
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new SmaatoLoadCallback(this, adConfig, guard, fallback));
            } else {
                // Recursion depth is bounded by the slot count, since each call uses up one slot.
                // Example: with slots smaato, unity and iron where smaato is refused, this call
                // moves to unity at index 1. If unity then fails, its fallback moves to iron at
                // index 2.
                loadNextNetwork(callback);
            }

            // ── Vungle ────────────────────────────────────────────────
        } else if (network.startsWith("vungle")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // vunglePlacement is set before init starts and stays set even if the load later
                // fails.
                vunglePlacement = adConfig.interstitialId;
                // Each branch makes its own gate from adConfig.timeout, so every slot gets a fresh
                // timeout rather than sharing one across the chain.
                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new LoadTimeoutHandler(this, fallback, 0));
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(adConfig,
                        AdHelper.newLogBuilder("Load vungle : "),
                        tag);
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new VungleLoadListener(adConfig, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── MAX ───────────────────────────────────────────────────
        } else if (network.startsWith("max")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // Any adType other than "interstitial" is loaded as an app open ad, and
                // maxPlacement records which kind this slot loads.
                if (adConfig.adType.equals("interstitial")) {
                    maxPlacement = "interstitial";
                    if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            adConfig.timeout,
                            new SplashTimeoutTask(this, fallback, 0));
                    String tag = AdHelper.getLogTag(this);
                    AdHelper.logAdConfig(adConfig,
                            AdHelper.newLogBuilder("Load max : "),
                            tag);
                    AdNetworkInit.initAdNetwork(adConfig, context,
                            new MaxLoadListener(this, adConfig, guard, fallback));
                } else {
                    maxPlacement = "open_ad";
                    if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            adConfig.timeout,
                            new InterstitialTimeoutTask(this, fallback, 1));
                    String tag = AdHelper.getLogTag(this);
                    // The app open branch logs adConfig.appOpenId, not the interstitial id.
                    ai.api.ViewStringUtils.appendAndLogDebug(
                            AdHelper.newLogBuilder("Load max OpenAd: "),
                            adConfig.appOpenId, tag);
                    AdNetworkInit.initAdNetwork(adConfig, context,
                            new MaxAppOpenLoader(this, adConfig, guard, fallback));
                }
            } else {
                loadNextNetwork(callback);
            }

            // ── AppLovin ──────────────────────────────────────────────
        } else if (network.startsWith("applovin")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new LoadTimeoutHandler(this, fallback, 1));
                // Unlike the other branches, AppLovin skips AdNetworkInit and requests the ad
                // directly from the SDK, so the gate and AppLovinLoadListener alone decide success
                // or failure.
                AdRequest.Builder req = new AdRequest.Builder();
                Bundle extras = new Bundle();
                // An interstitialId of "-" leaves zone_id unset.
                if (!adConfig.interstitialId.equals("-")) {
                    extras.putString("zone_id", adConfig.interstitialId);
                }
                req.addCustomEventExtrasBundle(
                        AppLovinCustomEventInterstitial.class, extras);
                AppLovinSdk.getInstance(context)
                        .getAdService()
                        .loadNextAd(AppLovinAdSize.INTERSTITIAL,
                                new AppLovinLoadListener(this, guard, fallback));
                // appLovinDialog is created right after the request is issued, not when the
                // request completes.
                appLovinDialog = AppLovinInterstitialAd.create(
                        AppLovinSdk.getInstance(context), context);
            } else {
                loadNextNetwork(callback);
            }

            // ── AdMob ─────────────────────────────────────────────────
        } else if (network.startsWith("admob")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // As with MAX, any adType other than "interstitial" is loaded as an app open ad,
                // and admobPlacement records the kind.
                if (adConfig.adType.equals("interstitial")) {
                    admobPlacement = "interstitial";
                    if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    // When an AdMob interstitial is already held, no new load is started and the
                    // held ad counts as loaded.
                    if (admobInterstitial != null) {
                        Log.d(AdHelper.getLogTag(this),
                                "Admob Ready : not load -> dianggap load sukses");
                        fallback.onLoaded();
                    } else {
                        ActivityGate guard = new ActivityGate(
                                adConfig.timeout,
                                new InterstitialTimeoutTask(this, fallback, 2));
                        AdNetworkInit.initAdNetwork(adConfig, context,
                                new AdmobInterstitialLoader(this, adConfig, guard, fallback, 2));
                    }
                } else {
                    admobPlacement = "open_ad";
                    if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            adConfig.timeout,
                            new SplashTimeoutTask(this, fallback, 2));
                    // App open loads always start a new request; the check for an already held ad
                    // applies only to interstitials.
                    AdNetworkInit.initAdNetwork(adConfig, context,
                            new AdmobAppOpenLoader(this, adConfig, guard, fallback));
                }
            } else {
                loadNextNetwork(callback);
            }

            // ── StartApp ──────────────────────────────────────────────
        } else if (network.startsWith("startapp")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // StartAppLoader receives only the gate and the fallback, with no placement id
                // taken from adConfig here.
                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new SplashTimeoutTask(this, fallback, 1));
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new StartAppLoader(this, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── Unity ─────────────────────────────────────────────────
        } else if (network.startsWith("unity")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // unityPlacement is set from adConfig.interstitialId before init starts.
                unityPlacement = adConfig.interstitialId;
                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new n_2(12, this, fallback));
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new UnityLoadListener(this, adConfig, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── FAN ───────────────────────────────────────────────────
        } else if (network.startsWith("fan")) {
            if (AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                // FAN reuses SmaatoTimeoutCallback with mode 1, which logs a FAN time-out and
                // calls fallback.onFailed.
                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new SmaatoTimeoutCallback(this, fallback, 1));
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new FanSplashInitCallback(this, adConfig, guard, fallback, 4));
            } else {
                loadNextNetwork(callback);
            }

            // ── IronSource ────────────────────────────────────────────
        } else if (network.startsWith("iron")) {
            // The test is the reverse of the other branches, but the outcome is the same: a
            // refused slot moves on, and an allowed one builds the fallback and starts a load.
            if (!AdTimingChecker.isLoadAllowed(context, prefs, network)) {
                loadNextNetwork(callback);
            } else {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, adConfig, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        adConfig.timeout,
                        new InterstitialTimeoutTask(this, fallback, 0));
                String tag = AdHelper.getLogTag(this);
                ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load iron : "), adConfig.interstitialId, tag);
                AdNetworkInit.initAdNetwork(adConfig, context,
                        new w_2(this, guard, fallback, 2));
            }

        } else {
            // A name that matches no network, including "no_load", ends the chain even if later
            // slots remain. Only the caller's onFailed runs.
            callback.onFailed();
        }
    }

    /**
     * prefs is opened here as app-private storage and is passed to AdTimingChecker for every slot
     * the chain tries.
     */
    public TimingSplashAd(AdContext activity) {
        super(activity);
        prefs = activity.getSharedPreferences(
                "timing_splash_ad_identifier", Context.MODE_PRIVATE);
    }
}
