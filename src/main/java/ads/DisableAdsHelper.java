package ads;

import android.content.Context;

import app.ads.AdHelper;

import config.AdConfig;

/**
 * Whether a network, or one ad format of it, is switched off: by its settings entry ("disabled",
 * "disable_formats"), or for every network by R.string.disableAds in a debug run.
 * Format codes: 1 interstitial, 2 banner, 3 MREC, 4 native, 5 open ad, 6 splash.
 */
public final class DisableAdsHelper {
    private DisableAdsHelper() {
    }

    private static boolean allOff() {
        return AdHelper.adsDisabled && AdsSettingsLoader.isDebug;
    }

    /** Whether the network's SDK must not be initialised. */
    public static boolean isInitDisabled(Context context, AdConfig config) {
        return config == null || config.disabled || allOff();
    }

    /** Whether this format of the network must not load. */
    public static boolean isAdDisabled(Context context, AdConfig config, int format) {
        return config == null || config.isFormatDisabled(format) || allOff();
    }
}
