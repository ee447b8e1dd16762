package id.heavenads.khanza.app;

import android.app.Application;
import android.content.Context;

/**
 * The application class (named in the manifest). Holds the process-wide ad flags.
 */
public class IklanApp extends Application {
    /** A full-screen ad (interstitial) is showing. */
    public static boolean adShowing = false;
    /** Some settings source answered at start (set by the start's live-state callback). */
    public static boolean serverAvailable = false;

    /** The application context (set in onCreate). */
    public Context appContext;

    /** The open ad loaded for the app's return to the foreground (appopen.AppOpenAdHelper). */
    public ads.openad.TimingOpenAdLoader openAdLoader;
    /** An open ad is showing. */
    public boolean openAdShowing = false;
    /** Shows the open ad when the app comes back to the foreground. */
    public appopen.AppOpenAdHelper appOpenAdHelper;
    /** Result of the open-ad loads. */
    public ads.openad.LoadCallback openAdCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appOpenAdHelper = new appopen.AppOpenAdHelper(this);
        openAdCallback = appOpenAdHelper.loadCallback;
        registerActivityLifecycleCallbacks(appOpenAdHelper);
    }

    /** Open-ad events ("onAdClosed"), handed to the open-ad helper. */
    public void handleAdEvent(String event) {
        if (appOpenAdHelper != null) appOpenAdHelper.handleAdEvent(event);
    }
}
