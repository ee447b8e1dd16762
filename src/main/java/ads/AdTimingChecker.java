package ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdHelper;

import config.AdConfig;

/**
 * Per-network load spacing. Each placement keeps its own prefs file ("timing_..."); a network
 * whose entry sets "load_interval" (seconds) is skipped until that much time has passed since its
 * last allowed load in that placement. With no interval, loads are always allowed.
 */
public final class AdTimingChecker {
    private AdTimingChecker() {
    }

    /** Whether the network {@code key} may load now in the placement whose prefs are given. */
    public static boolean isLoadAllowed(Context context, SharedPreferences prefs, String key) {
        return allowed(AdHelper.findAdConfig(context, key), prefs, key);
    }

    /**
     * Whether the switch loaders may load the {@code suffix} format ("_native" or "_banner") of
     * network {@code key}: the entry exists, the format is not switched off, and its spacing
     * (kept under key + suffix) allows it.
     */
    public static boolean isSwitchEnabled(Context context, SharedPreferences prefs, String key, String suffix) {
        AdConfig c = AdHelper.findAdConfig(context, key);
        if (c == null) return false;
        int format = "_native".equals(suffix) ? AdConfig.FORMAT_NATIVE : AdConfig.FORMAT_BANNER;
        if (DisableAdsHelper.isAdDisabled(context, c, format)) return false;
        return allowed(c, prefs, key + suffix);
    }

    private static boolean allowed(AdConfig c, SharedPreferences prefs, String prefKey) {
        if (c == null || c.loadInterval <= 0 || prefs == null) return true;
        long now = System.currentTimeMillis();
        long last = prefs.getLong(prefKey, 0L);
        if (last != 0L && now - last < c.loadInterval * 1000L) return false;
        prefs.edit().putLong(prefKey, now).apply();
        return true;
    }
}
