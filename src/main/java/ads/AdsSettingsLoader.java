package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.ads.AdHelper;

import base.AdContext;

import config.AdConfig;
import config.RemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import state.AppLiveState;

/**
 * Loads the settings JSON ("<package>.json": app_settings, Categories, Data, ads_settings,
 * ad_networks) into {@link AdHelper#holder} and {@link AdHelper#configJson}, and reports when
 * the start can go on. The server → backup server → asset chain itself is AdsLoadTask's; this
 * class parses, reads the bundled asset, and joins the result with the "is the app live" check.
 */
public final class AdsSettingsLoader {

    /**
     * Result of one settings source: {@code onSourceFailed()} means "this source failed, try the
     * next one"; {@code onLoaded()} means "settings loaded".
     */
    public interface AssetsLoadCallback {
        void onSourceFailed();

        void onLoaded();
    }

    /** Result of parsing a settings text: {@code onSuccess()} parsed, {@code onFailure()} bad JSON. */
    public interface LoadCallback {
        void onSuccess();

        void onFailure();
    }

    /** End of the start-up load: true when some source gave settings, false when none did. */
    public interface LiveStateCallback {
        void onLiveState(boolean live);
    }

    // ---- settings JSON keys ----------------------------------------------------------------
    public static final String KEY_APP_SETTINGS = "app_settings";
    public static final String KEY_ADS_SETTINGS = "ads_settings";
    public static final String KEY_AD_NETWORKS = "ad_networks";
    // app_settings keys read here (the rest are LoodingAc.loadConfig's)
    public static final String KEY_MAINTENANCE_MODE = "maintenance_mode";
    public static final String KEY_SHOW_INTRO_SPLASH = "show_intro_splash";
    // ads_settings keys
    public static final String KEY_INTERSTITIAL_TYPE = "interstitial_type";
    public static final String KEY_INTERSTITIAL_ORDER = "interstitial_order";
    public static final String KEY_INTERSTITIAL_INTERVAL = "interstitial_interval";
    public static final String KEY_INITIAL_INTERVAL = "initial_interval";
    public static final String KEY_AD_ORDER = "ad_order";
    public static final String KEY_BANNER_ORDER = "banner_order";
    public static final String KEY_MREC_ORDER = "mrec_order";
    public static final String KEY_SWITCH_ADS_TYPE = "switch_ads_type";
    public static final String KEY_OPEN_AD_MODE = "open_ad_mode";
    public static final String KEY_SPLASH_TIMEOUT = "splash_timeout";
    public static final String KEY_OPEN_AD_TIMEOUT = "open_ad_timeout";
    public static final String KEY_CACHING_ENABLED = "caching_enabled";
    public static final String KEY_AFFILIATE_URL = "affiliate_url";
    // ad_networks[i] keys
    public static final String KEY_TYPE = "type";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_INTERSTITIAL_ID = "interstitial_id";
    public static final String KEY_BANNER_ID = "banner_id";
    public static final String KEY_NATIVE_ID = "native_id";
    public static final String KEY_MREC_ID = "mrec_id";
    public static final String KEY_OPEN_AD_ID = "open_ad_id";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_WAIT_INIT = "wait_init";
    public static final String KEY_ONLY_LIVE = "only_live";
    public static final String KEY_LOAD_INTERVAL = "load_interval";
    public static final String KEY_DISABLED = "disabled";
    public static final String KEY_DISABLE_FORMATS = "disable_formats";

    /** Debug run: test ids, and R.string.disableAds takes effect. */
    public static boolean isDebug = false;
    /** The primary settings URL of this run (LoodingAc also stores it in settingsUrl). */
    public static String serverUrl = "";
    /** R.string.developerName. */
    public static String developerName = "";

    public AdContext activity;
    /** Whether a network was connected when the loader was made. */
    public boolean hasConnection;
    /** The primary settings URL (".../<package>.json"). */
    public String settingsUrl = "";
    /** Whether some settings source loaded (set before {@link #checkLiveState}). */
    public boolean liveFlag = false;

    private boolean statusDone = false;
    private LiveStateCallback pendingLive;

    public AdsSettingsLoader(AdContext activity, boolean debug) {
        this.activity = activity;
        isDebug = debug;
        this.hasConnection = isConnected(activity);
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String tag() {
        return AdHelper.getLogTag("AdsSettingsLoaderV2");
    }

    // ---- live state ------------------------------------------------------------------------

    /**
     * Reports {@link #liveFlag} to {@code callback} once the "is the app live" check has answered
     * (or timed out); at once when it already has.
     */
    public void checkLiveState(LiveStateCallback callback) {
        if (statusDone) {
            callback.onLiveState(liveFlag);
        } else {
            pendingLive = callback;
        }
    }

    /**
     * The status check's answer (app.status.StatusCheckTask, or its timeout): records whether the
     * app is live, then releases a waiting {@link #checkLiveState}. Only the first answer counts.
     */
    public void onStatusChecked(boolean live) {
        if (statusDone) return;
        statusDone = true;
        AppLiveState.active = live;
        if (live) {
            activity.getSharedPreferences("applivestore", Context.MODE_PRIVATE).edit().putBoolean("status", true).apply();
        }
        Log.d(tag(), "status check: live = " + live);
        LiveStateCallback cb = pendingLive;
        pendingLive = null;
        if (cb != null) cb.onLiveState(liveFlag);
    }

    // ---- sources ---------------------------------------------------------------------------

    /**
     * Reads assets/<package>.json and parses it. {@code callback.onLoaded()} = loaded,
     * {@code callback.onSourceFailed()} = missing or bad.
     */
    public void loadFromAssets(AssetsLoadCallback callback) {
        String name = activity.getPackageName() + ".json";
        String text;
        try {
            text = readAsset(activity, name);
        } catch (IOException e) {
            Log.e(tag(), "loadFromAssets: asset " + name + " tidak ditemukan");
            callback.onSourceFailed();
            return;
        }
        Log.d(tag(), "Load AdsSetting from assets : " + name);
        parseSettings(text, activity.encryptJsonFromAssets, new LoadCallback() {
            @Override
            public void onSuccess() {
                callback.onLoaded();
            }

            @Override
            public void onFailure() {
                Log.e(tag(), "loadFromAssets gagal json");
                callback.onSourceFailed();
            }
        });
    }

    /** Parses a settings text that came from a server (decrypted first when so configured). */
    public void parseServerSettings(String text, LoadCallback callback) {
        parseSettings(text, activity.encryptJsonFromServer, callback);
    }

    /**
     * Parses a settings text into the holder and {@link AdHelper#configJson}. The text must be a
     * JSON object with "app_settings"; "ads_settings" and "ad_networks" are optional (no ads).
     * Encrypted texts are not supported (AdHelper.decrypt throws) and count as bad.
     */
    public void parseSettings(String text, boolean encrypted, LoadCallback callback) {
        try {
            String json = encrypted ? AdHelper.decrypt(text.trim()) : text;
            apply(json);
        } catch (JSONException | RuntimeException e) {
            Log.e(tag(), "parse settings: " + e);
            callback.onFailure();
            return;
        }
        callback.onSuccess();
    }

    /** Parses {@code json} and, only when it is valid, replaces the loaded settings with it. */
    public static void apply(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject app = root.getJSONObject(KEY_APP_SETTINGS);
        JSONObject ads = root.optJSONObject(KEY_ADS_SETTINGS);
        if (ads == null) ads = new JSONObject();

        RemoteConfig rc = new RemoteConfig();
        rc.interstitialType = ads.optString(KEY_INTERSTITIAL_TYPE, rc.interstitialType);
        rc.interstitialOrder = ads.optString(KEY_INTERSTITIAL_ORDER, rc.interstitialOrder);
        rc.interstitialInterval = ads.optInt(KEY_INTERSTITIAL_INTERVAL, rc.interstitialInterval);
        rc.initialInterval = ads.optInt(KEY_INITIAL_INTERVAL, rc.initialInterval);
        rc.adOrder = ads.optString(KEY_AD_ORDER, rc.adOrder);
        rc.bannerOrder = ads.optString(KEY_BANNER_ORDER, rc.bannerOrder);
        rc.mrecOrder = ads.optString(KEY_MREC_ORDER, rc.mrecOrder);
        rc.switchAdsType = ads.optString(KEY_SWITCH_ADS_TYPE, rc.switchAdsType);
        rc.openAdMode = ads.optString(KEY_OPEN_AD_MODE, rc.openAdMode);
        rc.splashTimeout = ads.optInt(KEY_SPLASH_TIMEOUT, rc.splashTimeout);
        rc.openAdTimeout = ads.optInt(KEY_OPEN_AD_TIMEOUT, rc.openAdTimeout);
        rc.cachingEnabled = ads.optBoolean(KEY_CACHING_ENABLED, rc.cachingEnabled);
        rc.affiliateUrl = ads.optString(KEY_AFFILIATE_URL, rc.affiliateUrl);
        rc.maintenanceMode = app.optBoolean(KEY_MAINTENANCE_MODE, rc.maintenanceMode);
        rc.showIntroSplash = app.optBoolean(KEY_SHOW_INTRO_SPLASH, rc.showIntroSplash);

        List<AdConfig> list = new ArrayList<>();
        JSONArray networks = root.optJSONArray(KEY_AD_NETWORKS);
        if (networks != null) {
            for (int i = 0; i < networks.length(); i++) {
                list.add(parseAdConfig(networks.getJSONObject(i)));
            }
        }

        AdHelper.holder.remoteConfig = rc;
        AdHelper.holder.adConfigs = list;
        AdHelper.enabledNetworks.clear();
        for (String order : new String[]{rc.interstitialOrder, rc.adOrder, rc.bannerOrder, rc.mrecOrder}) {
            for (String key : LoadingViewBuilder.splitAdOrder(order)) {
                if (!key.isEmpty() && !key.equals("no_load")) AdHelper.enabledNetworks.add(key);
            }
        }
        AdHelper.configJson = json;
        config.AppConfig.readMoreApps(root);
    }

    /** One "ad_networks" entry. */
    public static AdConfig parseAdConfig(JSONObject o) throws JSONException {
        AdConfig c = new AdConfig(o.getString(KEY_TYPE));
        c.appId = o.optString(KEY_APP_ID, c.appId);
        c.interstitialId = o.optString(KEY_INTERSTITIAL_ID, c.interstitialId);
        c.bannerId = o.optString(KEY_BANNER_ID, c.bannerId);
        c.nativeId = o.optString(KEY_NATIVE_ID, c.nativeId);
        c.mrecId = o.optString(KEY_MREC_ID, c.mrecId);
        c.appOpenId = o.optString(KEY_OPEN_AD_ID, c.appOpenId);
        c.adType = o.optString(KEY_AD_TYPE, c.adType);
        c.timeout = o.optInt(KEY_TIMEOUT, c.timeout);
        c.waitInit = o.optBoolean(KEY_WAIT_INIT, c.waitInit);
        c.requiresLive = o.optBoolean(KEY_ONLY_LIVE, c.requiresLive);
        c.loadInterval = o.optInt(KEY_LOAD_INTERVAL, c.loadInterval);
        c.disabled = o.optBoolean(KEY_DISABLED, c.disabled);
        Object formats = o.opt(KEY_DISABLE_FORMATS);
        if (formats instanceof JSONArray) {
            JSONArray a = (JSONArray) formats;
            for (int i = 0; i < a.length(); i++) addFormat(c, a.getString(i));
        } else if (formats instanceof String) {
            for (String f : ((String) formats).split(",")) addFormat(c, f);
        }
        return c;
    }

    private static void addFormat(AdConfig c, String name) {
        if (name.trim().isEmpty()) return;
        int code = AdConfig.formatCode(name);
        if (code > 0) c.disabledFormats.add(code);
    }

    private static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
