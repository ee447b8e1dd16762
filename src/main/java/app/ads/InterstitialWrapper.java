/*
 * Picks one interstitial strategy from the remote interstitialType and keeps the matching loader.
 * "las" uses an InterstitialLoader, while "lap" and "lap_no_timer" each use a PrecacheLoader that
 * starts loading at once. Type matching ignores case, and an unknown type is logged as an error
 * and handled like "las". setActivity repeats the same dispatch to point the chosen loader at a
 * new Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ads.LoadingViewBuilder;

public final class InterstitialWrapper extends LoadingViewBuilder {

    /**
     * Static and reassigned by every constructor call, so it refers to the preferences opened by
     * the most recent instance.
     */
    public static SharedPreferences prefs;
    public InterstitialLoader lasInterstitial;
    public PrecacheLoader lapInterstitial;
    public PrecacheLoader lapNoTimerInterstitial;
    public static InterstitialWrapper instance;
    public final String type;

    public InterstitialWrapper(Activity activity) {
        super(activity);
        prefs = activity.getSharedPreferences("interstitialwrapper_identifier", Context.MODE_PRIVATE);
        // Must be non-null, because equalsIgnoreCase is called on it here and in setActivity.
        type = AdHelper.getConfigHolder(activity).remoteConfig.interstitialType;
        if (type.equalsIgnoreCase("las")) {
            Log.d(AdHelper.getLogTag(this), "Interstitial type : " + type);
            lasInterstitial = new InterstitialLoader(activity);
        } else if (type.equalsIgnoreCase("lap")) {
            Log.d(AdHelper.getLogTag(this), "Interstitial type : " + type);
            lapInterstitial = new PrecacheLoader(activity);
            lapInterstitial.adLabel = "lap";
            lapInterstitial.reloadAds();
        } else if (type.equalsIgnoreCase("lap_no_timer")) {
            Log.d(AdHelper.getLogTag(this), "Interstitial type : " + type);
            lapNoTimerInterstitial = new PrecacheLoader(activity);
            lapNoTimerInterstitial.adLabel = "lap_no_timer";
            lapNoTimerInterstitial.reloadAds();
        } else {
            Log.e(AdHelper.getLogTag(this), "Interstitial type : " + type + " -> tidak dikenal, default: gunakan LAS");
            lasInterstitial = new InterstitialLoader(activity);
        }
    }

    public interface CloseListener {
        void onAdClosed();
    }

    /**
     * Mirrors the constructor's branches, so it updates the loader the constructor created. The
     * unknown-type branch goes to lasInterstitial because the constructor built that one too.
     */
    public final void setActivity(Activity activity) {
        if (type.equalsIgnoreCase("las")) {
            lasInterstitial.activity = activity;
        } else if (type.equalsIgnoreCase("lap")) {
            lapInterstitial.activity = activity;
        } else if (type.equalsIgnoreCase("lap_no_timer")) {
            lapNoTimerInterstitial.activity = activity;
        } else {
            lasInterstitial.activity = activity;
        }
    }
}
