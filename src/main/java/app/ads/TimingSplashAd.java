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
import config.RemoteConfig;
import app.ads.AdHelper;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;
import listener.FanLoadListener;
import base.AdContext;

/**
 * Splash loader that walks the configured ad order one slot per call. It moves to the next slot
 * whenever a network is skipped, disabled, fails or times out.
 */
public final class TimingSplashAd extends InterstitialShower {

    /**
     * Set together with loadCompleted by SplashResultListener. MasterLoadTimer reads it to choose
     * between onLoaded and onFailed.
     */
    public boolean loadSucceeded;
    /**
     * Stays false until the chain reports a final result. MasterLoadTimer polls it on every tick.
     */
    public boolean loadCompleted;
    /**
     * Preferences that AdTimingChecker consults to decide whether a slot id may load now.
     */
    public SharedPreferences splashAdsList;

    // ── Next-network loader (recursive chain) ────────────────────────────
    public final void loadNextNetwork(LoadCallback callback) {
        RemoteConfig cfg = (RemoteConfig) AdHelper.getConfigHolder(context).remoteConfig;
        String raw = cfg.adOrder;
        String[] slots = LoadingViewBuilder.splitAdOrder(raw);

        // adOrderCycleIndex advances only when a slot is taken, so each call uses up one slot.
        // Once the order is exhausted the id becomes "no_load", which matches no prefix. Example:
        // with 3 slots, the fourth call yields "no_load" and the caller's onFailed runs.
        String id = slots.length > adOrderCycleIndex
                ? slots[adOrderCycleIndex++]
                : "no_load";

        // Looked up for every id, including "no_load". The result is used only inside a matched
        // branch.
        AdConfig aid = AdHelper.getAdConfig(context, id);

        // ── Smatoo ────────────────────────────────────────────────
        if (id.startsWith("smaato")) {
            // A slot that the timing check rejects is skipped without loading, and the next slot
            // is tried at once.
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                // Success goes straight to the caller. Failure becomes a move to the next slot.
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                // A disabled unit counts as a failure so the chain continues. The return keeps the
                // guard and init from running.
                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                // SmaatoTimeoutCallback mode 0 logs and calls fallback.onFailed when aid.timeout
                // expires. SmaatoLoadCallback drops any result that arrives after the guard stops,
                // so the chain does not advance twice.
                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new SmaatoTimeoutCallback(this, fallback, 0));
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(aid,
                        AdHelper.newLogBuilder("Load smatoo splash ad: "),
                        tag);
                // The load starts only after the SDK init reports back through SmaatoLoadCallback.
                AdNetworkInit.initAdNetwork(aid, context,
                        new SmaatoLoadCallback(this, aid, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── Vungle ────────────────────────────────────────────────
        } else if (id.startsWith("vungle")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                vunglePlacement = aid.interstitialId;
                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new LoadTimeoutHandler(this, fallback, 0));
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(aid,
                        AdHelper.newLogBuilder("Load vungle : "),
                        tag);
                AdNetworkInit.initAdNetwork(aid, context,
                        new VungleLoadListener(aid, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── MAX ───────────────────────────────────────────────────
        } else if (id.startsWith("max")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                // adType chooses the format: "interstitial" loads an interstitial, and any other
                // value loads an app-open ad. maxPlacement records which one was chosen.
                if (aid.adType.equals("interstitial")) {
                    maxPlacement = "interstitial";
                    if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            aid.timeout,
                            new SplashTimeoutTask(this, fallback, 0));
                    String tag = AdHelper.getLogTag(this);
                    AdHelper.logAdConfig(aid,
                            AdHelper.newLogBuilder("Load max : "),
                            tag);
                    AdNetworkInit.initAdNetwork(aid, context,
                            new MaxLoadListener(this, aid, guard, fallback));
                } else {
                    maxPlacement = "open_ad";
                    if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            aid.timeout,
                            new InterstitialTimeoutTask(this, fallback, 1));
                    String tag = AdHelper.getLogTag(this);
                    ai.api.ViewStringUtils.appendAndLogDebug(
                            AdHelper.newLogBuilder("Load max OpenAd: "),
                            aid.appOpenId, tag);
                    AdNetworkInit.initAdNetwork(aid, context,
                            new MaxAppOpenLoader(this, aid, guard, fallback));
                }
            } else {
                loadNextNetwork(callback);
            }

            // ── AppLovin ──────────────────────────────────────────────
        } else if (id.startsWith("applovin")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new LoadTimeoutHandler(this, fallback, 1));
                AdRequest.Builder req = new AdRequest.Builder();
                Bundle extras = new Bundle();
                // "-" means no zone, and the extras bundle then stays empty.
                if (!aid.interstitialId.equals("-")) {
                    extras.putString("zone_id", aid.interstitialId);
                }
                req.addCustomEventExtrasBundle(
                        AppLovinCustomEventInterstitial.class, extras);
                AppLovinSdk.getInstance(context)
                        .getAdService()
                        .loadNextAd(AppLovinAdSize.INTERSTITIAL,
                                new AppLovinLoadListener(this, guard, fallback));
                // The dialog is created right after loadNextAd is called, before any ad has
                // arrived.
                appLovinDialog = AppLovinInterstitialAd.create(
                        AppLovinSdk.getInstance(context), context);
            } else {
                loadNextNetwork(callback);
            }

            // ── AdMob ─────────────────────────────────────────────────
        } else if (id.startsWith("admob")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                // As with MAX, "interstitial" selects an interstitial, and any other adType
                // selects an app-open ad.
                if (aid.adType.equals("interstitial")) {
                    admobPlacement = "interstitial";
                    if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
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
                                aid.timeout,
                                new InterstitialTimeoutTask(this, fallback, 2));
                        AdNetworkInit.initAdNetwork(aid, context,
                                new AdmobInterstitialLoader(this, aid, guard, fallback, 2));
                    }
                } else {
                    admobPlacement = "open_ad";
                    if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                        fallback.onFailed();
                        return;
                    }
                    ActivityGate guard = new ActivityGate(
                            aid.timeout,
                            new SplashTimeoutTask(this, fallback, 2));
                    AdNetworkInit.initAdNetwork(aid, context,
                            new AdmobAppOpenLoader(this, aid, guard, fallback));
                }
            } else {
                loadNextNetwork(callback);
            }

            // ── StartApp ──────────────────────────────────────────────
        } else if (id.startsWith("startapp")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new SplashTimeoutTask(this, fallback, 1));
                AdNetworkInit.initAdNetwork(aid, context,
                        new StartAppLoader(this, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── Unity ─────────────────────────────────────────────────
        } else if (id.startsWith("unity")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                unityPlacement = aid.interstitialId;
                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new n_2(12, this, fallback));
                AdNetworkInit.initAdNetwork(aid, context,
                        new UnityLoadListener(this, aid, guard, fallback));
            } else {
                loadNextNetwork(callback);
            }

            // ── FAN ───────────────────────────────────────────────────
        } else if (id.startsWith("fan")) {
            if (AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new SmaatoTimeoutCallback(this, fallback, 1));
                AdNetworkInit.initAdNetwork(aid, context,
                        new FanLoadListener(this, aid, guard, fallback, 4));
            } else {
                loadNextNetwork(callback);
            }

            // ── IronSource ────────────────────────────────────────────
        } else if (id.startsWith("iron")) {
            // Same flow as the other networks with the test inverted: a rejected slot moves on to
            // the next one.
            if (!AdTimingChecker.isAllowed(context, splashAdsList, id)) {
                loadNextNetwork(callback);
            } else {
                LoadCallback fallback = new LoadCallback() {
                    @Override
                    public void onLoaded() { callback.onLoaded(); }
                    @Override
                    public void onFailed() { loadNextNetwork(callback); }
                };

                if (DisableAdsHelper.isAdDisabled(context, aid, 6)) {
                    fallback.onFailed();
                    return;
                }

                ActivityGate guard = new ActivityGate(
                        aid.timeout,
                        new InterstitialTimeoutTask(this, fallback, 0));
                String tag = AdHelper.getLogTag(this);
                ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load iron : "), aid.interstitialId, tag);
                AdNetworkInit.initAdNetwork(aid, context,
                        new w_2(this, guard, fallback, 2));
            }

        } else {
            // An id that matches no network, including "no_load", ends the chain even if later
            // slots remain. Only the caller's onFailed runs.
            callback.onFailed();
        }
    }

    /**
     * App-private preferences that hold the data behind the per-slot timing check.
     */
    public TimingSplashAd(AdContext activity) {
        super(activity);
        splashAdsList = activity.getSharedPreferences(
                "timing_splash_ad_identifier", Context.MODE_PRIVATE);
    }
}
