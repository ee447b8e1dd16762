package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import config.AdConfig;
import config.SettingsHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The one static ad helper: log tags and messages, the loaded settings and their network entries,
 * the start-up values the splash screen hands over, asset listing, and the interstitial entry
 * {@link #showAd}.
 */
public final class AdHelper {

    /** Close callback of {@link #showAd}: called exactly once, whether or not an ad was shown. */
    public interface AdCallback {
        void onAdClosed();
    }

    /** The loaded settings (filled by ads.AdsSettingsLoader). */
    public static final SettingsHolder holder = new SettingsHolder();
    /** The whole settings JSON text of the source that loaded (server, backup or asset). */
    public static String configJson = "{}";
    /** R.string.disableAds == "true"; honoured together with AdsSettingsLoader.isDebug. */
    public static boolean adsDisabled = false;
    /** The backup settings URL (".../<package>.php"). */
    public static String backupServerUrl = "";
    /** Which server URL kind the splash screen resolved (1 = serverUrls). */
    public static int serverType = 1;
    /** Entry keys named in any order of the loaded settings; only these get initialised. */
    public static final Collection<String> enabledNetworks = new LinkedHashSet<>();

    private AdHelper() {
    }

    // ---- interstitial entry -------------------------------------------------------------

    /** Shows an interstitial (if one is due) and then reports {@code callback.onAdClosed()} once. */
    public static void showAd(Activity activity, final AdCallback callback) {
        // The caller hears back once, even if an SDK reported a close twice.
        final AdCallback once = new AdCallback() {
            boolean closed;

            @Override
            public void onAdClosed() {
                if (closed) return;
                closed = true;
                callback.onAdClosed();
            }
        };
        // Ads switched off for a debug build, or a show still running (the loading dialog or an
        // ad is up): nothing is shown for this request.
        if ((adsDisabled && ads.AdsSettingsLoader.isDebug) || id.heavenads.khanza.app.IklanApp.adShowing) {
            Log.d(getLogTag("AdHelper"), "showAd: skip (ads disabled or an ad is showing)");
            once.onAdClosed();
            return;
        }
        InterstitialWrapper wrapper = getInterstitialWrapper(activity);
        // Set here and cleared by the close forwarder just before the caller is told.
        id.heavenads.khanza.app.IklanApp.adShowing = true;
        InterstitialWrapper.CloseListener listener = new com.applovin.exoplayer2.a.f0_2(once, 6);
        // Type 2: the settings' initial interval and interval decide whether this request shows.
        if (wrapper.lasInterstitial != null) {
            wrapper.lasInterstitial.loadAndShow(activity, 2, new DualCloseForwarder(wrapper, listener, 0));
        } else {
            PrecacheLoader lap = wrapper.lapInterstitial != null ? wrapper.lapInterstitial : wrapper.lapNoTimerInterstitial;
            lap.showInterstitial(activity, 2, new DualCloseForwarder(wrapper, listener, 0));
        }
    }

    /**
     * The interstitial engine for the settings' interstitialType, retargeted to this activity. It is
     * made on first use and again when the type has changed; a "lap" engine starts precaching as
     * soon as it is made, so calling this early (e.g. when the main screen opens) has an ad ready
     * for the first request.
     */
    public static InterstitialWrapper getInterstitialWrapper(Activity activity) {
        InterstitialWrapper wrapper = InterstitialWrapper.instance;
        if (wrapper == null || !wrapper.type.equals(holder.remoteConfig.interstitialType)) {
            wrapper = new InterstitialWrapper(activity);
            InterstitialWrapper.instance = wrapper;
        }
        wrapper.setActivity(activity);
        return wrapper;
    }

    // ---- log tags ------------------------------------------------------------------------

    /** A String is its own tag; any other object is tagged with its class's simple name. */
    public static String getLogTag(Object o) {
        if (o instanceof String) return (String) o;
        if (o == null) return "null";
        String name = o.getClass().getSimpleName();
        return name.isEmpty() ? o.getClass().getName().substring(o.getClass().getName().lastIndexOf('.') + 1) : name;
    }

    // ---- log messages --------------------------------------------------------------------

    public static StringBuilder newLogBuilder(String start) { return new StringBuilder(start); }

    /** Appends the entry's full-screen id to {@code sb} and logs it under {@code tag}. */
    public static void logAdConfig(AdConfig c, StringBuilder sb, String tag) {
        Log.d(tag, sb.append(c == null ? "null" : c.interstitialId).toString());
    }

    /** Formatted debug log, {@code String.format(format, arg)}. */
    public static void debug(String tag, String format, Object arg) { Log.d(tag, String.format(format, arg)); }

    public static String concat(String a, String b) { return a + b; }

    // ---- settings ------------------------------------------------------------------------

    /** The settings holder. */
    public static SettingsHolder getConfigHolder(Context c) { return holder; }

    /** The network entry with this key, or null. */
    public static AdConfig findAdConfig(Context c, String key) {
        for (AdConfig ac : holder.adConfigs) {
            if (ac.type.equals(key)) return ac;
        }
        return null;
    }

    /** The network entry with this key; an empty entry (no ids, so every load fails) when there is none. */
    public static AdConfig getAdConfig(Context c, String key) {
        AdConfig ac = findAdConfig(c, key);
        return ac != null ? ac : new AdConfig(key);
    }

    /** Seconds the whole open-ad walk may take. */
    public static int getOpenAdTimeout(Context c) { return holder.remoteConfig.openAdTimeout; }

    /** Seconds the whole splash-ad walk may take. */
    public static int getSplashTimeout(Context c) { return holder.remoteConfig.splashTimeout; }

    // ---- start-up helpers ----------------------------------------------------------------

    /** Hidden (encrypted) strings are not decoded in this build; configs ship plain. */
    public static String decrypt(String s) {
        throw new UnsupportedOperationException("decrypt: encrypted settings are not supported");
    }

    /** Names of the asset files in {@code dir} ("" = root) that end with {@code suffix}. */
    public static ArrayList<String> listAssetFiles(Context c, String dir, String suffix) {
        ArrayList<String> out = new ArrayList<>();
        try {
            String[] names = c.getAssets().list(dir);
            if (names != null) {
                for (String n : names) {
                    if (n.endsWith(suffix)) out.add(n);
                }
            }
        } catch (IOException e) {
            Log.e(getLogTag("AdHelper"), "listAssetFiles " + dir + ": " + e.getMessage());
        }
        return out;
    }

    /** The sub-folders of assets/offline_content that hold at least one .html guide (one per offline category). */
    public static ArrayList<String> listOfflineFolders(Context c) {
        ArrayList<String> out = new ArrayList<>();
        try {
            String[] names = c.getAssets().list("offline_content");
            if (names != null) {
                for (String n : names) {
                    // Some asset managers list nested paths ("Tips/Intro.html"): the folder is the first part.
                    n = n.split("/")[0];
                    if (!out.contains(n) && !listAssetFiles(c, "offline_content/" + n, ".html").isEmpty()) out.add(n);
                }
            }
        } catch (IOException e) {
            Log.e(getLogTag("AdHelper"), "listOfflineFolders: " + e.getMessage());
        }
        return out;
    }
}
