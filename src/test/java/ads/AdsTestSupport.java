package ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import ad.cache.AdCacheRegistry;
import app.ads.AdHelper;
import config.AdConfig;
import config.RemoteConfig;
import id.heavenads.khanza.app.IklanApp;
import state.AppLiveState;

/** Shared set-up of the ad tests: a fresh process state and the shipped settings. */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /**
     * Forgets the process-wide ad state (statics survive between tests in one sandbox) and loads
     * the shipped settings JSON the way the app parses it.
     */
    static void freshSettings() throws Exception {
        AdStateStore.reset();
        AdNetworkInit.initialized = false;
        AdsSettingsLoader.isDebug = false;
        AdHelper.adsDisabled = false;
        AppLiveState.active = false;
        IklanApp.adShowing = false;
        AdCacheRegistry.entries.clear();
        loadShippedSettings();
    }

    /** Parses the shipped settings JSON into the settings holder, as the app's asset step does. */
    static void loadShippedSettings() throws Exception {
        AdsSettingsLoader.apply(new String(Files.readAllBytes(
                Paths.get("src/main/assets/com.veed.io.labigsharimdev.apps.json")), StandardCharsets.UTF_8));
    }

    static RemoteConfig settings() {
        return AdHelper.holder.remoteConfig;
    }

    static AdConfig network(String key) {
        return AdHelper.findAdConfig(null, key);
    }

    /** Empties every id of this network's entry, so its loads fail. */
    static void emptyIds(String key) {
        AdConfig c = network(key);
        c.appId = "";
        c.interstitialId = "";
        c.bannerId = "";
        c.nativeId = "";
        c.mrecId = "";
        c.appOpenId = "";
    }

    static void emptyAllIds() {
        for (AdConfig c : AdHelper.holder.adConfigs) emptyIds(c.type);
    }

    /**
     * Empties every id and switches off AppLovin and Start.io, whose banners and natives load
     * without an id of their own: no network can give an ad.
     */
    static void noAdAnywhere() {
        emptyAllIds();
        network("applovin").disabled = true;
        network("startapp").disabled = true;
    }

    /** Runs the main looper for this many seconds of app time. */
    static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** All texts shown in a view tree, joined by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            if (sb.length() > 0) sb.append('|');
            sb.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
