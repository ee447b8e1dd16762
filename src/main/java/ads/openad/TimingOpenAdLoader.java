/*
 * Loads an open-screen ad by walking an ordered list of network entries, split from the remote
 * config's adOrder, until one loads or the list runs out. loadWithTimeout starts the chain through
 * loadNextAd and polls the ready and loaded flags that the chain sets, so the caller hears one
 * result, either when the chain settles or when the timer expires. loadNextAd picks the entry at
 * the inherited adIndex, advances the index and dispatches on the entry's prefix. Each branch
 * checks a per-type timing rule kept in this loader's preferences, skips disabled entries, arms an
 * ActivityGate timeout and hands a network-specific loader a step callback. A step failure,
 * whether from the loader or from the gate timeout, re-enters loadNextAd for the next entry, while
 * a step success ends the chain.
 */
package ads.openad;

import config.AdConfig;
import config.RemoteConfig;
import app.ads.AdHelper;
import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.DisableAdsHelper;
import ads.LoadingViewBuilder;
import adloader.AdmobInterstitialLoader;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.exoplayer2.a.w_2;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;

import fanads.FanLoader;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;

/**
 * adIndex, activity and the cached ad fields come from BaseAdLoader; every branch loader except
 * VungleLoader is constructed with this instance.
 */
public final class TimingOpenAdLoader extends BaseAdLoader {
    /**
     * Opened once in the constructor and passed to every AdTimingChecker.isLoadAllowed check in
     * loadNextAd.
     */
    public SharedPreferences prefs;
    /**
     * Becomes true once the chain started by loadWithTimeout has settled, on success or failure;
     * this class only ever sets it to true.
     */
    public boolean ready;
    /**
     * Outcome of the settled chain: true when a step loaded, false when the chain failed; onTick
     * reads it only after ready is set, while onFinish reads it regardless.
     */
    public boolean loaded;

    public TimingOpenAdLoader(Activity activity) {
        super(activity);
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        prefs = activity.getSharedPreferences(
                "timing_open_ad_identifier",
                Activity.MODE_PRIVATE);
    }

    /**
     * Turns the asynchronous chain result into a single call on callback, bounded by the open-ad
     * timeout from AdHelper.
     */
    public final void loadWithTimeout(
            LoadCallback callback) {
        // This callback only records the outcome in the flags and never notifies the caller, which
        // leaves all reporting to the timer below.
        loadNextAd(new LoadCallback() {
            @Override
            public void onLoaded() {
                ready = true;
                loaded = true;
            }

            @Override
            public void onFailed() {
                ready = true;
                loaded = false;
            }
        });
        // getOpenAdTimeout is treated as seconds: a value of 5 gives a 5000 ms timer ticking about
        // every 99 ms, so the caller hears a settled result at most about one tick late.
        new CountDownTimer(
                AdHelper.getOpenAdTimeout(activity) * 1000L,
                99L) {

            @Override
            public void onTick(
                    long millisUntilFinished) {
                // The caller's callback is only ever invoked from this timer, never directly from
                // loadNextAd.
                if (ready) {
                    if (loaded) callback.onLoaded();
                    else callback.onFailed();
                    // Cancelling stops further ticks and prevents onFinish from running, so the
                    // caller is not notified a second time.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                Log.e(AdHelper.getLogTag("TimingOpenAds"), "Master Load TimingOpenAd TimeOut");
                // Reached when no tick saw ready in time; it reports whatever loaded holds at that
                // moment, and nothing here stops the chain that may still be running.
                if (loaded) callback.onLoaded();
                else callback.onFailed();
            }
        }.start();
    }


    /**
     * Tries one entry of the ad order and, through that entry's step callback, moves on to the
     * next one; it is re-entered for every skipped or failed entry, so each call handles exactly
     * one position.
     */
    public final void loadNextAd(
            final LoadCallback callback) {
        RemoteConfig remoteConfig =
                AdHelper.getConfigHolder(activity).remoteConfig;

        String[] adOrder =
                LoadingViewBuilder.splitAdOrder(
                        remoteConfig.adOrder);
        // Example: adOrder splitting to [admob, max] with adIndex 0 tries admob and sets adIndex
        // to 1; after a failure the next call tries max and sets it to 2; a third call finds no
        // entry and uses "no_load".
        String type = (adOrder.length > adIndex) ?
                adOrder[adIndex] :
                "no_load";

        // The index only advances while entries remain, and nothing in this class resets it, so
        // its value carries over between calls on the same instance.
        if (adOrder.length > adIndex) adIndex++;

        // Looked up for every type, including "no_load", although only the matched branches below
        // read it.
        final AdConfig adConfig =
                AdHelper.getAdConfig(
                        activity,
                        type);

        // Dispatch uses startsWith, so an entry only has to begin with the prefix; the full entry
        // string is what getAdConfig and isLoadAllowed receive.
        if (type.startsWith("smaato")) {
            // When the timing rule forbids this type, the else branch recurses straight to the
            // next entry without creating a step callback or a gate.
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                // Bridges one step to the chain: success ends it through callback.onLoaded,
                // failure recurses into loadNextAd with the same outer callback.
                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                // A disabled entry fails through stepCallback, so it is skipped rather than ending
                // the chain.
                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    // The return is required: stepCallback.onFailed has already started the next
                    // entry, so falling through would also start loading this disabled one.
                    return;
                }

                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                // Gate expiry counts as a step failure, so an entry that takes
                                // longer than adConfig.timeout gives way to the next entry.
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(adConfig, AdHelper.newLogBuilder("Load smatoo OpenAd ad: "), tag);

                // The loader is given the gate and the step callback, so whatever it reports flows
                // back into the chain through them.
                AdNetworkInit.initAdNetwork(
                        adConfig, activity, new SmaatoLoader(this, adConfig, activityGate, stepCallback));
            } else loadNextAd(callback);
        } else if (type.startsWith("vungle")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // VungleLoader gets no reference to this loader, so the zone id is copied from
                // interstitialId into the inherited vungleZoneId field before initialization.
                vungleZoneId = adConfig.interstitialId;
                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                String tag = AdHelper.getLogTag(this);
                AdHelper.logAdConfig(adConfig, AdHelper.newLogBuilder("Load vungle OpenAd : "), tag);

                AdNetworkInit.initAdNetwork(
                        adConfig, activity, new VungleLoader(adConfig, activityGate, stepCallback));


            } else loadNextAd(callback);
        } else if (type.startsWith("max")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // adType decides between the interstitial loader and the app-open loader, and
                // openAdType records which one this entry used.
                if (adConfig.adType.equals("interstitial")) {
                    openAdType = "interstitial";

                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                        stepCallback.onFailed();
                        return;
                    }

                    // initialize timeout
                    ActivityGate activityGate = new ActivityGate(
                            adConfig.timeout,
                            new ActivityGate.TimeoutListener() {
                                @Override
                                public void onTimeout() {
                                    stepCallback.onFailed();
                                }
                            });
                    // load ads
                    String tag = AdHelper.getLogTag(this);
                    AdHelper.logAdConfig(adConfig, AdHelper.newLogBuilder("Load max : "), tag);

                    AdNetworkInit.initAdNetwork(
                            adConfig, activity, new MaxInterstitialLoader(
                                    this, adConfig, activityGate, stepCallback));

                } else {
                    openAdType = "open_ad";

                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                        stepCallback.onFailed();
                        return;
                    }

                    // initialize timeout
                    ActivityGate activityGate = new ActivityGate(
                            adConfig.timeout,
                            new ActivityGate.TimeoutListener() {
                                @Override
                                public void onTimeout() {
                                    stepCallback.onFailed();
                                }
                            });
                    // load ads
                    String tag = AdHelper.getLogTag(this);
                    // Logs appOpenId, the id this app-open branch loads, instead of the whole
                    // config.
                    ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load max OpenAd: "), adConfig.appOpenId, tag);

                    AdNetworkInit.initAdNetwork(adConfig, activity, new MaxOpenAdLoader(
                            this, adConfig, activityGate, stepCallback));
                }
            } else loadNextAd(callback);
        } else if (type.startsWith("applovin")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // An ad object from an earlier request together with a non-null appLovinReady
                // counts as an immediate success, without sending a new request.
                if (appLovinAd != null && appLovinReady != null) {
                    Log.d(AdHelper.getLogTag(this), "AppLovinDishcovery Ready : not load -> dianggap load sukses");
                    stepCallback.onLoaded();
                    return;
                } else {
                    // initialize timeout
                    ActivityGate activityGate = new ActivityGate(
                            adConfig.timeout,
                            new ActivityGate.TimeoutListener() {
                                @Override
                                public void onTimeout() {
                                    stepCallback.onFailed();
                                }
                            });
                    // load ads
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle localExtras = new Bundle();
                    // An interstitialId of "-" leaves the zone_id extra out of the bundle.
                    if (!adConfig.interstitialId.equals("-")) {
                        localExtras.putString("zone_id", adConfig.interstitialId);
                    }
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, localExtras);

                    // The load result arrives in AppLovinAdListener, which receives the gate and
                    // the step callback to report into the chain.
                    AppLovinSdk.getInstance(activity)
                            .getAdService()
                            .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdListener(
                                    this, activityGate, stepCallback));

                    // appLovinAd is assigned as soon as the request is issued, whatever its
                    // result; it is one of the two fields the shortcut above tests.
                    appLovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                }
            } else loadNextAd(callback);
        } else if (type.startsWith("admob")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // Same interstitial or open-ad split as the max branch, recorded in admobType.
                if (adConfig.adType.equals("interstitial")) {
                    admobType = "interstitial";

                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                        stepCallback.onFailed();
                        return;
                    }

                    // An admobAd already marked loaded is reused as a success instead of being
                    // requested again.
                    if (admobAd != null && admobLoaded) {
                        Log.d(AdHelper.getLogTag(this), "Admob Ready : not load -> dianggap load sukses");
                        stepCallback.onLoaded();
                        return;
                    } else {
                        // initialize timeout
                        ActivityGate activityGate = new ActivityGate(
                                adConfig.timeout,
                                new ActivityGate.TimeoutListener() {
                                    @Override
                                    public void onTimeout() {
                                        stepCallback.onFailed();
                                    }
                                });
                        // load ads
                        AdNetworkInit.initAdNetwork(
                                adConfig, activity, new AdmobInterstitialLoader(
                                        this, adConfig, activityGate, stepCallback, 4));

                    }

                } else {
                    admobType = "open_ad";

                    if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                        stepCallback.onFailed();
                        return;
                    }

                    // initialize timeout
                    ActivityGate activityGate = new ActivityGate(
                            adConfig.timeout,
                            new ActivityGate.TimeoutListener() {
                                @Override
                                public void onTimeout() {
                                    stepCallback.onFailed();
                                }
                            });
                    // load ads
                    AdNetworkInit.initAdNetwork(
                            adConfig, activity, new AdmobOpenAdLoader(this, adConfig, activityGate, stepCallback));
                }

            } else loadNextAd(callback);
        } else if (type.startsWith("startapp")) {
            // Same flow as the other branches, except that StartAppLoader, like w_2 in the iron
            // branch, is built without the AdConfig.
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                AdNetworkInit.initAdNetwork(
                        adConfig, activity, new StartAppLoader(this, activityGate, stepCallback));
            } else loadNextAd(callback);
        } else if (type.startsWith("unity")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // The placement id is copied from interstitialId into the inherited
                // unityPlacementId field before initialization.
                unityPlacementId = adConfig.interstitialId;
                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                AdNetworkInit.initAdNetwork(adConfig, activity, new UnityLoader(
                        this, adConfig, activityGate, stepCallback));
            } else loadNextAd(callback);
        } else if (type.startsWith("fan")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                AdNetworkInit.initAdNetwork(adConfig, activity, new FanLoader(
                        this, adConfig, activityGate, stepCallback, 5));
            } else loadNextAd(callback);

        } else if (type.startsWith("iron")) {
            if (AdTimingChecker.isLoadAllowed(
                    activity, prefs, type)) {

                LoadCallback stepCallback = new LoadCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        loadNextAd(callback);
                    }
                };

                if (DisableAdsHelper.isAdDisabled(activity, adConfig, AdConfig.FORMAT_OPEN_AD)) {
                    stepCallback.onFailed();
                    return;
                }

                // initialize timeout
                ActivityGate activityGate = new ActivityGate(
                        adConfig.timeout,
                        new ActivityGate.TimeoutListener() {
                            @Override
                            public void onTimeout() {
                                stepCallback.onFailed();
                            }
                        });
                // load ads
                String tag = AdHelper.getLogTag(this);
                // Logs the entry's appId; the loader after it is built from this instance, the
                // gate and the step callback.
                ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load iron OpenAd: "), adConfig.appId, tag);

                AdNetworkInit.initAdNetwork(adConfig, activity, new w_2(
                        this, activityGate, stepCallback, 4));

            } else loadNextAd(callback);
        } else {
            // Any unmatched type, including "no_load" once the list is exhausted, ends the whole
            // chain with a failure instead of skipping to another entry.
            callback.onFailed();
        }
    }

}
