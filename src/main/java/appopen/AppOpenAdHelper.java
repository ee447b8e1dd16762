package appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import ads.openad.LoadCallback;
import ads.openad.TimingOpenAdLoader;
import app.ads.AdHelper;
import id.heavenads.khanza.app.IklanApp;

/**
 * The app-open ad's foreground hook, registered by IklanApp. It follows the started activities;
 * when the app comes back to the foreground (its first activity starts again after all had
 * stopped) it shows the open ad that the open-ad loader holds, unless the open-ad mode is "las",
 * no ad is loaded, or another full-screen ad (or an open ad) is showing. When the shown ad closes,
 * a new one loads for the next return.
 */
public final class AppOpenAdHelper implements Application.ActivityLifecycleCallbacks {

    /** The close callback of one open-ad show (f0_2 reports the close to the app). */
    public final class ShowListener {
        public final AppOpenAdHelper outer = AppOpenAdHelper.this;
    }

    public final IklanApp app;
    /** The activity most recently started or resumed; open ads show on it. */
    public Activity currentActivity;
    /** Activities started and not yet stopped. */
    public int startedCount = 0;
    /** True once every activity has stopped (the app went to the background). */
    public boolean wentToBackground = false;

    /** Result of each open-ad load: only logged, the loader keeps the state. */
    public final LoadCallback loadCallback = new LoadCallback() {
        @Override
        public void onLoaded() {
            Log.d(AdHelper.getLogTag("AppOpenAd"), "OpenAd loaded");
        }

        @Override
        public void onFailed() {
            Log.d(AdHelper.getLogTag("AppOpenAd"), "OpenAd failed to load");
        }
    };

    public AppOpenAdHelper(IklanApp app) {
        this.app = app;
    }

    /** Whether the settings ask for open ads at all ("las" means none). */
    public static boolean isEnabled(Activity activity) {
        String mode = AdHelper.getConfigHolder(activity).remoteConfig.openAdMode;
        return mode != null && !mode.equals("las");
    }

    /** Starts a new open-ad load on this activity (unless the mode is "las"). */
    public void load(Activity activity) {
        if (activity == null || !isEnabled(activity)) return;
        TimingOpenAdLoader loader = new TimingOpenAdLoader(activity);
        app.openAdLoader = loader;
        loader.loadWithTimeout(app.openAdCallback);
    }

    /** Whether an open ad has loaded and can be shown now. */
    public boolean isAdAvailable() {
        TimingOpenAdLoader loader = app.openAdLoader;
        return loader != null && loader.ready && loader.loaded;
    }

    /** Shows the loaded open ad on this activity when the rules allow; returns whether it did. */
    public boolean showIfAvailable(Activity activity) {
        if (activity == null || !isEnabled(activity)) return false;
        if (app.openAdShowing || IklanApp.adShowing) {
            Log.d(AdHelper.getLogTag("AppOpenAd"), "OpenAd not shown: another full-screen ad is showing");
            return false;
        }
        if (!isAdAvailable()) {
            Log.d(AdHelper.getLogTag("AppOpenAd"), "OpenAd not shown: no ad loaded");
            return false;
        }
        TimingOpenAdLoader loader = app.openAdLoader;
        // The ad is used once: a new one loads after it closes.
        loader.loaded = false;
        app.openAdShowing = true;
        Log.d(AdHelper.getLogTag("AppOpenAd"), "Showing OpenAd");
        loader.showAd(activity, new com.applovin.exoplayer2.a.f0_2(new ShowListener(), 0));
        return true;
    }

    /** Events of the open ad reported by the app; a closed ad is replaced by a new load. */
    public void handleAdEvent(String event) {
        Log.d(AdHelper.getLogTag("AppOpenAd"), "OpenAd event : " + event);
        if ("onAdClosed".equals(event)) {
            load(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedCount++;
        if (startedCount == 1 && wentToBackground) {
            wentToBackground = false;
            showIfAvailable(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) startedCount--;
        if (startedCount == 0) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
