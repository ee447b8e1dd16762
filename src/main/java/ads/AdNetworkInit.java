/*
 * Starts the ad SDKs named in the app's ad configs and reports each outcome through a callback.
 * initAllNetworks walks every config and starts each enabled network. It hands every network a
 * separate callback object, not the caller's. It then flags the class as initialized and passes
 * the caller's callback to a delayed runnable. initAdNetwork starts one network, first waiting up
 * to its timeout if that network's key is still flagged as initializing. The per-network methods
 * share initializing, finished and success flags in AdStateStore. Once a key is finished, later
 * calls report the stored result without touching the SDK again.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import ai.api.ViewStringUtils;
import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.q0_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.smaato.sdk.core.SmaatoSdk;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import app.ads.AdHelper;
import config.AdConfig;
import state.AppLiveState;

/**
 * AdNetworkInit — Inisialisasi SDK iklan per jaringan.
 */
public final class AdNetworkInit {

    /**
     * Set only at the end of initAllNetworks, and nothing in this class resets it. Once true,
     * every later initAdNetwork call returns true at once, without starting or checking any SDK.
     */
    public static boolean initialized = false;

    /** Inisialisasi semua jaringan iklan, lalu menjadwalkan callback onResult setelah delaySeconds. */
    public static void initAllNetworks(Activity activity,
                                       int delaySeconds,
                                       com.applovin.exoplayer2.a.y_2 onResult) {

        // Both conditions must hold: disabled ads alone still go through the loop. When both hold,
        // the caller gets true right away and nothing is started, so `initialized` also stays
        // false.
        if (AdHelper.adsDisabled && AdsSettingsLoader.isDebug) {
            Log.e(AdHelper.getLogTag("InitAds"),
                    "Init All Ads network : disable ads from strings.xml and isDebug=true");
            onResult.onResult(true);
            return;
        }

        Log.d(AdHelper.getLogTag("InitAds"), "Init All Ads network...");

        // These local flags last for one call only. They keep a second admob, max or applovin
        // config in the same pass from reaching its SDK again, while every other network runs once
        // per matching config.
        boolean admobInitialized  = false;
        boolean maxInitialized    = false;
        boolean applovinInitialized = false;

        // One shared instance goes to every init call in the loop, in place of onResult, so no
        // per-network result reaches the caller from here.
        com.applovin.exoplayer2.e.f.h_2 noop = new com.applovin.exoplayer2.e.f.h_2(11);

        // Configs run in list order. Every init call returns before its SDK finishes, so several
        // networks can be starting at once.
        for (AdConfig ac : AdHelper.getConfigHolder(activity).adConfigs) {
            // A config whose type is not in enabledNetworks is skipped entirely: its initializing
            // flag is left as it was and no SDK is touched.
            if (!AdHelper.enabledNetworks.contains(ac.type)) continue;
            // Clears the initializing flag under the full type before init. Admob, fan, max and
            // applovin set and clear their flags under fixed keys, so this line reaches their flag
            // only when the type equals that key exactly.
            AdStateStore.setInitializing(ac.type, false);

            // Matching is by prefix and the first matching branch wins, so any type starting with
            // "vungle" goes to initVungle whatever follows. A type with no known prefix falls
            // through every branch and is silently skipped.
            if (ac.type.startsWith("vungle")) {
                initVungle(ac, activity, noop);
            } else if (ac.type.startsWith("admob")) {
                // Only the first admob config in list order is used, with its own waitInit,
                // timeout and requiresLive. Later admob configs are never looked at in this pass.
                if (!admobInitialized) { initAdmob(ac, activity, noop); admobInitialized = true; }
            } else if (ac.type.startsWith("fan")) {
                // initFan records under the fixed key "fan", so a second fan config finds that key
                // already finished, or still in progress when waiting, and gets the stored result
                // rather than a new init.
                initFan(ac, activity, noop);
            } else if (ac.type.startsWith("iron")) {
                // IronSource state is kept per full type, so each distinct iron config calls
                // IronSource.init with its own appId.
                initIronSource(ac, activity, noop);
            } else if (ac.type.startsWith("max")) {
                // Same once-per-pass rule as admob. The first max config decides the mediation
                // init for the whole pass.
                if (!maxInitialized) { initMax(ac, activity, noop); maxInitialized = true; }
            } else if (ac.type.startsWith("applovin")) {
                if (!applovinInitialized) {
                    // applovinInitialized still turns true when init is disabled, so no later
                    // applovin config gets a try.
                    initAppLovin(ac, activity, noop);
                    applovinInitialized = true;
                }
            } else if (ac.type.startsWith("startapp")) {
                // StartApp, Unity, Smaato and Vungle all key their state by the full type, so two
                // configs with different types under one prefix each start their SDK.
                initStartApp(ac, activity, noop);
            } else if (ac.type.startsWith("unity")) {
                initUnity(ac, activity, noop);
            } else if (ac.type.startsWith("smaato")) {
                initSmaato(ac, activity, noop);
            }
        }

        // Set while SDKs may still be starting, so the flag means the loop ran, not that any
        // network succeeded.
        initialized = true;
        // The delay is computed in long arithmetic, so large values cannot overflow int. For
        // example, 3 s gives 3000 ms. new Handler() with no argument binds to the calling thread's
        // Looper, so this must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new DelayedLiveRunnable(onResult), delaySeconds * 1000L);
    }

    /** Inisialisasi satu jaringan iklan berdasarkan konfigurasinya. */
    public static void initAdNetwork(AdConfig ac, Activity activity, final InitResultCallback onResult) {

        // A disabled config counts as success here, whereas the per-network methods report false
        // for the same check. Because this runs first, the per-network disabled check is not
        // reached from this path.
        if (DisableAdsHelper.isInitDisabled(activity, ac)) { onResult.onResult(true); return; }
        // After initAllNetworks has run, single-network requests are answered true without
        // starting or checking the SDK.
        if (initialized) { onResult.onResult(true); return; }

        // From here on, state is checked under the full type string. The init methods for admob,
        // fan, max and applovin record their state under fixed keys instead.
        final String type = ac.type;

        // Jika jaringan masih dalam proses inisialisasi, tunggu sampai selesai atau timeout
        if (type.startsWith("admob")) {
            // The flag is read under the full type, and initAdmob writes its flag under "admob".
            // The wait is therefore taken only if the loop or another caller left this exact type
            // flagged.
            if (AdStateStore.isInitializing(type)) {
                // Waits up to timeout * 1000 + 100 ms and polls every 100 ms. For example,
                // 5 s gives a 5100 ms window, about 51 checks. Init runs once, either when the
                // flag clears or at timeout.
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initAdmob(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        // The timeout does not cancel anything; it only logs and goes on to
                        // initAdmob, which decides from the stored finished state whether to start
                        // the SDK.
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initAdmob(ac, activity, onResult);
                    }
                }.start();
            } else {
                initAdmob(ac, activity, onResult);
            }

        } else if (type.startsWith("fan")) {
            // Same wait window as admob: timeout * 1000 + 100 ms, polled every 100 ms. Only one of
            // onTick or onFinish starts initFan, because onTick cancels the timer when it fires.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initFan(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        // On timeout, initFan still runs. If another init is still polling under
                        // "fan", both may end up calling back with the stored result.
                        ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Wait Init TimeOut -> "), type, AdHelper.getLogTag("InitAds"));
                        initFan(ac, activity, onResult);
                    }
                }.start();
            } else {
                initFan(ac, activity, onResult);
            }

        } else if (type.startsWith("vungle")) {
            // For vungle the key checked here is the same full type that initVungle sets and
            // clears. A waited init already running for this exact config is therefore seen, and
            // this call polls until it ends.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initVungle(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        // On timeout initVungle runs anyway. If the first init's own timer has
                        // marked the key finished by then, this call just reports the stored
                        // result.
                        initVungle(ac, activity, onResult);
                    }
                }.start();
            } else {
                initVungle(ac, activity, onResult);
            }

        } else if (type.startsWith("unity")) {
            // As with vungle, initUnity keys its flag by the full type, so this wait really
            // follows an in-progress Unity init of the same config.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initUnity(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initUnity(ac, activity, onResult);
                    }
                }.start();
            } else {
                initUnity(ac, activity, onResult);
            }

        } else if (type.startsWith("applovin")) {
            // initAppLovin sets and clears "applovin" rather than the full type. Unless the type
            // is exactly "applovin", this check sees only a flag set under the full type, such as
            // one left by the initAllNetworks loop.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initAppLovin(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initAppLovin(ac, activity, onResult);
                    }
                }.start();
            } else {
                initAppLovin(ac, activity, onResult);
            }

        } else if (type.startsWith("startapp")) {
            // initStartApp keys by full type, so this wait matches a StartApp init that is already
            // running for this config.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initStartApp(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initStartApp(ac, activity, onResult);
                    }
                }.start();
            } else {
                initStartApp(ac, activity, onResult);
            }

        } else if (type.startsWith("iron")) {
            // The iron init keys by full type, so this waits on the same flag that initIronSource
            // sets and clears.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initIronSource(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initIronSource(ac, activity, onResult);
                    }
                }.start();
            } else {
                initIronSource(ac, activity, onResult);
            }

        } else if (type.startsWith("max")) {
            // initMax writes under "max", so for types longer than "max" this flag is only ever
            // the full-type one, cleared by the initAllNetworks loop.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initMax(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initMax(ac, activity, onResult);
                    }
                }.start();
            } else {
                initMax(ac, activity, onResult);
            }

        } else if (type.startsWith("smaato")) {
            // Smaato keys by full type. A waited Smaato init clears this flag after its 2000 ms
            // success step or its timeout, whichever comes first.
            if (AdStateStore.isInitializing(type)) {
                new CountDownTimer(ac.timeout * 1000L + 100L, 100L) {
                    public void onTick(long millisUntilFinished) {
                        if (!AdStateStore.isInitializing(type)) { initSmaato(ac, activity, onResult); cancel(); }
                    }
                    public void onFinish() {
                        Log.e(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("Wait Init TimeOut -> ").append(type).toString());
                        initSmaato(ac, activity, onResult);
                    }
                }.start();
            } else {
                initSmaato(ac, activity, onResult);
            }

        } else {
            // No known prefix matched. The caller gets false and nothing is started or recorded in
            // AdStateStore.
            Log.e(AdHelper.getLogTag("InitAds"), "Init ads failed : AdsType '" + type + "' tidak dikenali");
            onResult.onResult(false);
        }
    }

    /**
     * Every init path below calls this once per run, except where two timers end up waiting on the
     * same key. In waited mode the call comes later from a CountDownTimer callback, not within the
     * init call.
     */
    public interface InitResultCallback { void onResult(boolean success); }

    /**
     * Starts Google Mobile Ads at most once per app run: after "admob" is marked finished, every
     * call just reports the stored success.
     */
    public static void initAdmob(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        // A disabled config answers false and leaves every AdStateStore flag untouched, so a later
        // call with init enabled can still start the SDK.
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        // A config that requires the live state is held back while AppLiveState.active is false.
        // Debug mode overrides this below.
        if (ac.requiresLive && !isLive) { canInit = false; }

        // With waitInit, the callback comes after the SDK reports or after the timeout. Without
        // it, success is assumed as soon as initialize is called.
        if (ac.waitInit) {
            // The initializing flag is raised before the finished check, so even a call that only
            // reads the stored result briefly shows as in progress. That branch clears it again at
            // once.
            AdStateStore.setInitializing("admob", true);
            if (!AdStateStore.isInitFinished("admob")) {
                // Debug mode starts the SDK even when the live requirement is not met.
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Admob");
                    // Only this waited path uses AdMobInitListener. Nothing else in this method
                    // marks "admob" finished before the timeout, so an early callback depends on
                    // state recorded outside this method.
                    MobileAds.initialize(act, new AdMobInitListener());
                    // Polls every 100 ms for up to the timeout. CountDownTimer also ticks once
                    // at start, so a state that is already finished is reported at once.
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            // onTick cancels the timer on the first finished tick, so onFinish,
                            // and with it a second callback, cannot follow.
                            if (AdStateStore.isInitFinished("admob")) { cb.onResult(AdStateStore.isInitSuccess("admob")); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> admob");
                            // The timeout marks "admob" finished but leaves the success value as
                            // stored. The callback then carries whatever success was recorded, and
                            // no later call tries the SDK again this run.
                            AdStateStore.markInitFinished("admob"); AdStateStore.setInitializing("admob", false);
                            cb.onResult(AdStateStore.isInitSuccess("admob"));
                        }
                    }.start();
                } else {
                    // Being held back by the live requirement is recorded as a finished failure.
                    // No later call this run starts AdMob, even after the app goes live.
                    AdStateStore.markInitFinished("admob"); AdStateStore.setInitSuccess("admob", false); AdStateStore.setInitializing("admob", false);
                    cb.onResult(false);
                }
            } else {
                // Already finished: the in-progress flag raised above is cleared and the stored
                // result is reused without a new init.
                AdStateStore.setInitializing("admob", false);
                cb.onResult(AdStateStore.isInitSuccess("admob"));
            }
        } else {
            if (!AdStateStore.isInitFinished("admob")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Admob Without wait");
                    MobileAds.initialize(act, new NoOpInitListener());
                    // Success is written before the SDK reports anything, so in this mode a
                    // failing init still reads as success to every later caller.
                    AdStateStore.markInitFinished("admob"); AdStateStore.setInitSuccess("admob", true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished("admob"); AdStateStore.setInitSuccess("admob", false);
                    cb.onResult(false);
                }
            } else {
                // In this mode a finished key is reported as stored; the initializing flag is not
                // touched.
                cb.onResult(AdStateStore.isInitSuccess("admob"));
            }
        }
    }

    /**
     * Same flow as initAdmob under the fixed key "fan", with the debug SDK switches applied before
     * building the init settings.
     */
    public static void initFan(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing("fan", true);
            if (!AdStateStore.isInitFinished("fan")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Fan");
                    // In debug both the SDK debugger and test mode are turned on before
                    // initialize, so debug runs are set up in test mode.
                    if (AdsSettingsLoader.isDebug) { AdSettings.turnOnSDKDebugger(act); AdSettings.setTestMode(true); }
                    // The object given to withInitListener is the only listener in this path.
                    // Nothing else in this method marks "fan" finished before the timeout, so an
                    // early callback rests on state written elsewhere.
                    AudienceNetworkAds.buildInitSettings(act).withInitListener(new a0_2(24)).initialize();
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            if (AdStateStore.isInitFinished("fan")) { cb.onResult(AdStateStore.isInitSuccess("fan")); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> fan");
                            // Timing out leaves the stored success as is and closes the key, so
                            // later calls reuse this result and do not retry.
                            AdStateStore.markInitFinished("fan"); AdStateStore.setInitializing("fan", false);
                            cb.onResult(AdStateStore.isInitSuccess("fan"));
                        }
                    }.start();
                } else {
                    AdStateStore.markInitFinished("fan"); AdStateStore.setInitSuccess("fan", false); AdStateStore.setInitializing("fan", false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing("fan", false);
                cb.onResult(AdStateStore.isInitSuccess("fan"));
            }
        } else {
            if (!AdStateStore.isInitFinished("fan")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Fan without wait");
                    if (AdsSettingsLoader.isDebug) { AdSettings.turnOnSDKDebugger(act); AdSettings.setTestMode(true); }
                    // A different listener object is used here than in the waited path. Success is
                    // then set to true straight away without waiting for it.
                    AudienceNetworkAds.buildInitSettings(act).withInitListener(new q0_2(22)).initialize();
                    AdStateStore.markInitFinished("fan"); AdStateStore.setInitSuccess("fan", true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished("fan"); AdStateStore.setInitSuccess("fan", false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess("fan"));
            }
        }
    }

    /**
     * Unlike admob and fan, state is kept per full type, so each iron config is tracked and
     * started separately.
     */
    public static void initIronSource(final AdConfig ac, Activity activity, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(activity, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing(ac.type, true);
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Iron : "), ac.appId, AdHelper.getLogTag("InitAds"));
                    // Only the interstitial and banner units are passed to IronSource.init. The
                    // listener object is built from the config itself, which ties it to this type.
                    IronSource.init(activity, ac.appId, new f0_2(ac, 13), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
                    // Integration checking runs right after init is requested, on every real
                    // IronSource init, in debug and release alike.
                    IntegrationHelper.validateIntegration(activity);
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            // The poll reads the full-type key, the same key the init step is tied
                            // to through ac.
                            if (AdStateStore.isInitFinished(ac.type)) { cb.onResult(AdStateStore.isInitSuccess(ac.type)); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> iron");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitializing(ac.type, false);
                            cb.onResult(AdStateStore.isInitSuccess(ac.type));
                        }
                    }.start();
                } else {
                    // Held back for not being live: recorded as finished and failed under this
                    // type only, so other iron types can still init.
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing(ac.type, false);
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        } else {
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Iron without wait : "), ac.appId, AdHelper.getLogTag("InitAds"));
                    // A separate listener object is used when not waiting. Its result does not
                    // affect the success written right after.
                    IronSource.init(activity, ac.appId, new IronSourceNoOpInitListener(13), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
                    IntegrationHelper.validateIntegration(activity);
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        }
    }

    /**
     * All applovin configs share the state key "applovin", as in initAllNetworks. The waited init
     * answers through AppLovinTimeoutTimer, which polls the state AppLovinInitListener records.
     */
    public static void initAppLovin(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            // The shared "applovin" key is raised before the finished check, matching the other
            // waited paths.
            AdStateStore.setInitializing("applovin", true);
            if (!AdStateStore.isInitFinished("applovin")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit AppLovinDishcovery");
                    // The poll started next gives up after the timeout. The log text here differs
                    // from the class and method names; searches in logs should use the literal
                    // text.
                    AppLovinSdk.initializeSdk(act, new AppLovinInitListener());
                    // The timeout is given in milliseconds. For example,
                    // timeout = 5 gives 5000 ms.
                    new AppLovinTimeoutTimer(ac.timeout * 1000L, cb).start();
                } else {
                    // Held back for not being live: every applovin config in this run now reads as
                    // finished and failed, because the key is shared.
                    AdStateStore.markInitFinished("applovin");
                    AdStateStore.setInitSuccess("applovin", false);
                    AdStateStore.setInitializing("applovin", false);
                    cb.onResult(false);
                }
            } else {
                // Already finished: clears the shared flag and reports the stored result without a
                // new SDK call.
                AdStateStore.setInitializing("applovin", false);
                cb.onResult(AdStateStore.isInitSuccess("applovin"));
            }
        } else {
            if (!AdStateStore.isInitFinished("applovin")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit MAppLovinDishcovery without wait");
                    // Fire and forget: the listener object is passed, but success is set to true
                    // before it could run.
                    AppLovinSdk.initializeSdk(act, new AppLovinNoOpInitListener(24));
                    AdStateStore.markInitFinished("applovin");
                    AdStateStore.setInitSuccess("applovin", true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished("applovin");
                    AdStateStore.setInitSuccess("applovin", false);
                    cb.onResult(false);
                }
            } else {
                // Any applovin config, whatever its own settings, gets the one shared result once
                // "applovin" is finished.
                cb.onResult(AdStateStore.isInitSuccess("applovin"));
            }
        }
    }

    /**
     * Starts the AppLovin SDK as a MAX mediation host. State uses the fixed key "max", separate
     * from the "applovin" key, though both call AppLovinSdk.initializeSdk.
     */
    public static void initMax(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing("max", true);
            if (!AdStateStore.isInitFinished("max")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Max");
                    // The mediation provider is set on the SDK instance before initializeSdk, in
                    // both the waited and unwaited paths.
                    AppLovinSdk.getInstance(act).setMediationProvider("max");
                    // This listener has only a success path. If it never runs, the key is finished
                    // only by the timer's onFinish, with success left as stored.
                    AppLovinSdk.initializeSdk(act, new AppLovinSdk.SdkInitializationListener() {
                        public void onSdkInitialized(AppLovinSdkConfiguration config) {
                            Log.d(AdHelper.getLogTag("InitAds"), "RealInit Max Sukses");
                            AdStateStore.markInitFinished("max"); AdStateStore.setInitSuccess("max", true); AdStateStore.setInitializing("max", false);
                        }
                    });
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            // Polls the "max" key that the inline listener above writes, so a
                            // prompt SDK reply ends the wait within about 100 ms.
                            if (AdStateStore.isInitFinished("max")) { cb.onResult(AdStateStore.isInitSuccess("max")); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> max");
                            // The timeout does not set success. Any value written earlier,
                            // including by the listener if it arrives late, is what the callback
                            // reports.
                            AdStateStore.markInitFinished("max"); AdStateStore.setInitializing("max", false);
                            cb.onResult(AdStateStore.isInitSuccess("max"));
                        }
                    }.start();
                } else {
                    // Held back for not being live: "max" is closed as failed for the rest of the
                    // run.
                    AdStateStore.markInitFinished("max"); AdStateStore.setInitSuccess("max", false); AdStateStore.setInitializing("max", false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing("max", false);
                cb.onResult(AdStateStore.isInitSuccess("max"));
            }
        } else {
            if (!AdStateStore.isInitFinished("max")) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    Log.d(AdHelper.getLogTag("InitAds"), "RealInit Max without wait");
                    AppLovinSdk.getInstance(act).setMediationProvider("max");
                    // The unwaited path uses a different listener object and writes success at
                    // once, whatever the SDK later reports.
                    AppLovinSdk.initializeSdk(act, new a0_2(23));
                    AdStateStore.markInitFinished("max"); AdStateStore.setInitSuccess("max", true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished("max"); AdStateStore.setInitSuccess("max", false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess("max"));
            }
        }
    }

    /**
     * State is per full type. With no init listener in use, success in the waited path comes from
     * a fixed delay, not from the SDK.
     */
    public static void initSmaato(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        // The configured appId is used as the publisher id unless debug swaps it just before init.
        String pubId = ac.appId;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing(ac.type, true);
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit smatoo "), ac.appId, AdHelper.getLogTag("InitAds"));
                    // In debug a fixed publisher id replaces the configured one, while the log
                    // line above still shows ac.appId.
                    if (AdsSettingsLoader.isDebug) pubId = "SMAATO_PUBLISHER_ID";
                    // Init is given the Application rather than the Activity.
                    SmaatoSdk.init(act.getApplication(), pubId);
                    // No init callback is used, so success is declared 2000 ms after init. If
                    // timeout * 1000 is under 2000 (for example 1 s = 1000 ms), the timer
                    // ends first and reports the success value stored at that point.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Log.d(AdHelper.getLogTag("InitAds"), "RealInit Smatoo : sukses");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true); AdStateStore.setInitializing(ac.type, false);
                        }
                    }, 2000L);
                    // Usually finds the key finished at about the 2000 ms mark, when the delayed
                    // step writes success. A longer timeout does not change the result.
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            if (AdStateStore.isInitFinished(ac.type)) { cb.onResult(AdStateStore.isInitSuccess(ac.type)); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> Smatoo");
                            // Reached only when the timeout ends before the 2000 ms step. The
                            // later step still runs and writes success true, but the callback has
                            // already fired with the earlier value.
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitializing(ac.type, false);
                            cb.onResult(AdStateStore.isInitSuccess(ac.type));
                        }
                    }.start();
                } else {
                    // Held back for not being live: closed as failed under this type only.
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing(ac.type, false);
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        } else {
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit smatoo without wait"), ac.appId, AdHelper.getLogTag("InitAds"));
                    if (AdsSettingsLoader.isDebug) pubId = "SMAATO_PUBLISHER_ID";
                    // Same debug publisher-id swap as the waited path, then success is written at
                    // once.
                    SmaatoSdk.init(act.getApplication(), pubId);
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        }
    }

    /**
     * Like the Smaato flow: success in waited mode comes from a fixed 2000 ms delay, and state is
     * per full type. The start condition also reads a stored flag.
     */
    public static void initStartApp(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing(ac.type, true);
            if (!AdStateStore.isInitFinished(ac.type)) {
                // Besides the live check and debug mode, a true "status" boolean in the private
                // "applivestore" preferences also allows init. A value stored from an earlier run
                // can therefore start StartApp while the app is not live now.
                if (canInit || act.getSharedPreferences("applivestore", Context.MODE_PRIVATE).getBoolean("status", false) || AdsSettingsLoader.isDebug) {
                    String appId = ac.appId;
                    // Debug swaps in a fixed app id, but the log line below prints the configured
                    // ac.appId, so logs do not show the id actually used.
                    if (AdsSettingsLoader.isDebug) appId = "12345";
                    Log.d(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("RealInit StartApp : ").append(ac.appId).toString());
                    StartAppSDK.init(act, appId, false);
                    // Consent is recorded with the current time right after init, on every real
                    // StartApp start.
                    StartAppSDK.setUserConsent(act, "pas", System.currentTimeMillis(), true);
                    // The splash ad is disabled after init and consent, on both paths.
                    StartAppAd.disableSplash();
                    // After 2000 ms, success is written under this type. A timeout shorter than
                    // that ends first, and the late write still lands afterward, as with Smaato.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Log.d(AdHelper.getLogTag("InitAds"), "RealInit StartApp : sukses");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true); AdStateStore.setInitializing(ac.type, false);
                        }
                    }, 2000L);
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            if (AdStateStore.isInitFinished(ac.type)) { cb.onResult(AdStateStore.isInitSuccess(ac.type)); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> startapp");
                            // Closes the key without touching success. Later calls reuse whatever
                            // was stored when the timer ended.
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitializing(ac.type, false);
                            cb.onResult(AdStateStore.isInitSuccess(ac.type));
                        }
                    }.start();
                } else {
                    // Neither the live check, the stored "status" flag nor debug allowed init, so
                    // the type is closed as failed.
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing(ac.type, false);
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        } else {
            if (!AdStateStore.isInitFinished(ac.type)) {
                // The same three-way condition as the waited path, including the stored "status"
                // preference.
                if (canInit || act.getSharedPreferences("applivestore", Context.MODE_PRIVATE).getBoolean("status", false) || AdsSettingsLoader.isDebug) {
                    String appId = ac.appId;
                    if (AdsSettingsLoader.isDebug) appId = "12345";
                    Log.d(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("RealInit StartApp without wait : ").append(ac.appId).toString());
                    StartAppSDK.init(act, appId, false);
                    StartAppSDK.setUserConsent(act, "pas", System.currentTimeMillis(), true);
                    StartAppAd.disableSplash();
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        }
    }

    /**
     * The waited path records the real Unity result from the init listener. The unwaited path
     * ignores it and writes success.
     */
    public static void initUnity(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing(ac.type, true);
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Unity : "), ac.appId, AdHelper.getLogTag("InitAds"));
                    // The debug flag is passed as the test-mode argument, so debug builds init
                    // Unity in test mode.
                    boolean dbg = AdsSettingsLoader.isDebug;
                    UnityAds.initialize(act, ac.appId, dbg, new IUnityAdsInitializationListener() {
                        public void onInitializationComplete() {
                            // The log tag is built from the listener object itself, not from the
                            // "InitAds" tag used elsewhere in this class.
                            Log.d(AdHelper.getLogTag(this), "RealInit Unity : sukses");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true); AdStateStore.setInitializing(ac.type, false);
                        }
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            Log.d(AdHelper.getLogTag(this), "RealInit Unity : gagal -> " + message);
                            // A reported failure closes the key as failed. The polling timer then
                            // ends on its next tick with false.
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                        }
                    });
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            if (AdStateStore.isInitFinished(ac.type)) { cb.onResult(AdStateStore.isInitSuccess(ac.type)); cancel(); }
                        }
                        public void onFinish() {
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> unity");
                            // Timing out leaves any success written by a late listener call to
                            // show up only for later callers; this callback reports what is stored
                            // now.
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitializing(ac.type, false);
                            cb.onResult(AdStateStore.isInitSuccess(ac.type));
                        }
                    }.start();
                } else {
                    // Held back for not being live: closed as failed for this type.
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing(ac.type, false);
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        } else {
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Unity without wait : "), ac.appId, AdHelper.getLogTag("InitAds"));
                    boolean dbg = AdsSettingsLoader.isDebug;
                    UnityAds.initialize(act, ac.appId, dbg, new IUnityAdsInitializationListener() {
                        // Both listener methods are empty, so a Unity init failure in this mode is
                        // not recorded, and the key already reads as success.
                        public void onInitializationComplete() {}
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
                    });
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        }
    }

    /**
     * Per full type, like Unity. The waited path takes its result from Vungle's callbacks, the
     * unwaited path assumes success.
     */
    public static void initVungle(final AdConfig ac, final Activity act, final InitResultCallback cb) {
        if (DisableAdsHelper.isInitDisabled(act, ac)) { cb.onResult(false); return; }
        boolean isLive = AppLiveState.active;
        boolean canInit = true;
        if (ac.requiresLive && !isLive) { canInit = false; }

        if (ac.waitInit) {
            AdStateStore.setInitializing(ac.type, true);
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Vungle "), ac.appId, AdHelper.getLogTag("InitAds"));
                    // Vungle receives the application context, not the Activity.
                    Vungle.init(ac.appId, act.getApplicationContext(), new InitCallback() {
                        public void onSuccess() {
                            Log.d(AdHelper.getLogTag("InitAds"), "RealInit Vungle : sukses");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true); AdStateStore.setInitializing(ac.type, false);
                        }
                        public void onError(VungleException e) {
                            Log.d(AdHelper.getLogTag("InitAds"), AdHelper.newLogBuilder("RealInit Vungle : gagal -> ").append(e.getLocalizedMessage()).toString());
                            // An error closes the key as failed, which ends the poll below on its
                            // next tick.
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                        }
                        // Auto-cache events do not affect init state.
                        public void onAutoCacheAdAvailable(String placementId) {}
                    });
                    new CountDownTimer(ac.timeout * 1000L, 100L) {
                        public void onTick(long millisUntilFinished) {
                            if (AdStateStore.isInitFinished(ac.type)) { cb.onResult(AdStateStore.isInitSuccess(ac.type)); cancel(); }
                        }
                        public void onFinish() {
                            // Without a callback before the timeout, the key is closed. The
                            // success value stays whatever was last stored, and later calls do not
                            // retry.
                            Log.e(AdHelper.getLogTag("InitAds"), "RealInit TimeOut -> vungle");
                            AdStateStore.markInitFinished(ac.type); AdStateStore.setInitializing(ac.type, false);
                            cb.onResult(AdStateStore.isInitSuccess(ac.type));
                        }
                    }.start();
                } else {
                    // Held back for not being live: closed as failed for this type only.
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false); AdStateStore.setInitializing(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                AdStateStore.setInitializing(ac.type, false);
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        } else {
            if (!AdStateStore.isInitFinished(ac.type)) {
                if (canInit || AdsSettingsLoader.isDebug) {
                    ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("RealInit Vungle without wait"), ac.appId, AdHelper.getLogTag("InitAds"));
                    // All three callbacks are empty, so the true written next does not depend on
                    // what Vungle reports.
                    Vungle.init(ac.appId, act.getApplicationContext(), new InitCallback() {
                        public void onSuccess() {}
                        public void onError(VungleException e) {}
                        public void onAutoCacheAdAvailable(String placementId) {}
                    });
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, true);
                    cb.onResult(true);
                } else {
                    AdStateStore.markInitFinished(ac.type); AdStateStore.setInitSuccess(ac.type, false);
                    cb.onResult(false);
                }
            } else {
                // Finished already, so the stored result is reported and no second Vungle init is
                // made this run.
                cb.onResult(AdStateStore.isInitSuccess(ac.type));
            }
        }
    }
}
