/*
 * Checks the rules the start rests on, piece by piece rather than as a whole start.
 * AdsSettingsLoader's parser must fill AdHelper.holder from good settings text and leave it as it
 * was on bad text, and its asset loader must report load or failure. Bad answers from the servers
 * must fall through to the next source. The timeout tests use HeldServer to withhold answers and
 * drive the main looper by hand. awaitMain lets HTTP finish in real time while app time stands
 * still, and advanceTo moves the app clock to exact offsets from a start time, so each limit is
 * bracketed 100 ms before and after. The last test pins the list of consent countries.
 */
package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartDriver.ASSETS;
import static start.StartDriver.BACKUP_PORT;
import static start.StartDriver.MAIN_SCREEN;
import static start.StartDriver.SERVER_PORT;
import static startflow.StartTests.TIMEOUT;
import static startflow.StartTests.guideTitles;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import ads.AdsSettingsLoader;

import app.ads.AdHelper;

import base.AdContext;

import config.AdConfig;
import config.RemoteConfig;

import gdpr.GdprCountry;

import id.heavenads.khanza.app.IklanApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartDriver;

import state.AppLiveState;

/** The rules the start rests on: settings parsing and fallbacks, callback names, timeouts, consent countries. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    private Application app;
    private String settingsPath;

    @Before
    public void setUp() {
        StartTests.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // Path of the main server's settings, "/<package>.json"; the backup's path swaps ".json"
        // for ".php".
        settingsPath = "/" + app.getPackageName() + ".json";
    }

    // ---- settings parsing ----------------------------------------------------------------------

    @Test
    public void settingsParseIntoRemoteConfigAndAdConfigAndBadJsonKeepsTheOldOnes() throws Exception {
        // The loader is built on an AdContext activity that is created but never set up.
        AdsSettingsLoader loader = new AdsSettingsLoader(Robolectric.buildActivity(AdContext.class).get(), false);
        JSONObject json = StartDriver.shippedSettings(app);
        JSONObject ads = json.getJSONObject("ads_settings");
        JSONArray networks = json.getJSONArray("ad_networks");
        // disable_formats is given once as a comma-separated string with spaces and once as a JSON
        // array; both must become format lists. only_live true must become requiresLive.
        networks.getJSONObject(0).put("disable_formats", "banner, native").put("only_live", true);
        networks.getJSONObject(1).put("disable_formats", new JSONArray().put("open_ad"));
        String text = json.toString();

        assertEquals("parsed", parse(loader, text));
        RemoteConfig rc = AdHelper.holder.remoteConfig;
        assertEquals("las", rc.interstitialType);
        assertEquals(ads.getString("ad_order"), rc.adOrder);
        assertEquals(ads.getString("banner_order"), rc.bannerOrder);
        assertEquals("native_banner_linear", rc.switchAdsType);
        assertEquals("lap", rc.openAdMode);
        assertEquals(8, rc.splashTimeout);
        assertTrue(rc.cachingEnabled);
        assertFalse(rc.maintenanceMode);
        List<AdConfig> configs = AdHelper.holder.adConfigs;
        // One AdConfig per entry of ad_networks in the shipped settings, in order, so
        // configs.get(0) matches networks.getJSONObject(0).
        assertEquals(9, configs.size());
        AdConfig admob = configs.get(0);
        JSONObject admobJson = networks.getJSONObject(0);
        assertEquals("admob", admob.type);
        assertEquals(admobJson.getString("interstitial_id"), admob.interstitialId);
        assertEquals(admobJson.getString("banner_id"), admob.bannerId);
        assertEquals(admobJson.getString("native_id"), admob.nativeId);
        assertEquals(admobJson.getString("open_ad_id"), admob.appOpenId);
        assertEquals("open_ad", admob.adType);
        assertTrue(admob.requiresLive);
        assertEquals(Arrays.asList(AdConfig.FORMAT_BANNER, AdConfig.FORMAT_NATIVE), admob.disabledFormats);
        assertEquals(Arrays.asList(AdConfig.FORMAT_OPEN_AD), configs.get(1).disabledFormats);
        // The raw text is kept as well; the bad-input loop checks it stays unchanged.
        assertEquals(text, AdHelper.configJson);

        // The bad inputs are truncated JSON, an HTML error page, an object without app_settings,
        // and a network without a type. Each must report "bad" and leave the very same holder
        // objects (assertSame) and the earlier text.
        for (String bad : new String[]{"{ \"app_settings\": ", "<html>502 Bad Gateway</html>", "{\"Data\": []}",
                "{\"app_settings\": {}, \"ad_networks\": [{\"app_id\": \"no type\"}]}"}) {
            assertEquals(bad, "bad", parse(loader, bad));
            assertSame(bad, rc, AdHelper.holder.remoteConfig);
            assertSame(bad, configs, AdHelper.holder.adConfigs);
            assertEquals(bad, text, AdHelper.configJson);
        }
    }

    @Test
    public void badJsonFromTheServersFallsToTheNextSource() throws Exception {
        // Both servers answer 200, one with truncated JSON and one with app_settings as a number.
        // Both answers must be rejected, so the guides come from the asset.
        java.io.File server = StartDriver.settingsFolder(app, "startflow-bad-server", "{ \"app_settings\": ");
        java.io.File backup = StartDriver.settingsFolder(app, "startflow-bad-backup", "{\"app_settings\": 5}");
        try (StartDriver d = new StartDriver(app, server, backup).up(true, true)) {
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(d.server.requests.contains("GET " + settingsPath + " 200"));
            assertTrue(d.backup.requests.contains("GET " + settingsPath.replace(".json", ".php") + " 200"));
            assertTrue("the asset's settings", guideTitles().contains("Install the App"));
        }
    }

    /** AssetsLoadCallback: onLoaded() = "loaded", onSourceFailed() = "failed, try the next". */
    @Test
    @Config(shadows = UnreadableSettingsAsset.class)
    public void assetsLoadCallbackOnLoadedMeansLoadedAndOnSourceFailedMeansTryTheNext() {
        AdsSettingsLoader loader = new AdsSettingsLoader(Robolectric.buildActivity(AdContext.class).get(), false);
        List<String> calls = new ArrayList<>();
        // Each call records the length of AdHelper.configJson at that moment, which shows what a
        // failed load leaves behind.
        AdsSettingsLoader.AssetsLoadCallback callback = new AdsSettingsLoader.AssetsLoadCallback() {
            @Override
            public void onSourceFailed() {
                calls.add("onSourceFailed: " + AdHelper.configJson.length());
            }

            @Override
            public void onLoaded() {
                calls.add("onLoaded: " + AdHelper.configJson.length());
            }
        };
        try {
            // With the shadow off, the asset loads; more than 100 characters shows that real text
            // was read. The finally block puts the shadow back to unreadable.
            UnreadableSettingsAsset.unreadable = false;
            loader.loadFromAssets(callback);
            int loaded = AdHelper.configJson.length();
            assertTrue(loaded > 100);
            UnreadableSettingsAsset.unreadable = true;
            loader.loadFromAssets(callback);
            // Exactly one callback per load, in order. The failed load keeps the length of the
            // earlier successful one.
            assertEquals(Arrays.asList("onLoaded: " + loaded, "onSourceFailed: " + loaded), calls);
        } finally {
            UnreadableSettingsAsset.unreadable = true;
        }
    }

    // ---- timeouts (app time) -------------------------------------------------------------------

    @Test
    public void statusCheckWithoutAnswerFor13SecondsCountsAsNotLive() throws Exception {
        // HeldServer takes the main port and holds only /status.json; settings are answered at
        // once. The driver's own servers are never started, and nothing listens on the backup
        // port.
        String settings = StartDriver.shippedSettings(app).toString();
        try (HeldServer server = new HeldServer(SERVER_PORT, settings, "/status.json");
             StartDriver d = new StartDriver(app, ASSETS, ASSETS)) {
            // App time before launch; every advanceTo offset counts from here.
            long t0 = SystemClock.uptimeMillis();
            d.up(false, false).launch();
            // Real-time wait, with the app clock still, until the settings have arrived and
            // replaced the "{}" text.
            awaitMain(() -> !AdHelper.configJson.equals("{}"));
            // 12.9 s and 13.1 s bracket the 13 s status limit: the start must hold until it is
            // reached, then go on with the app not live.
            advanceTo(t0, 12_900);
            assertFalse("the start waits for the status check", IklanApp.serverAvailable);
            advanceTo(t0, 13_100);
            assertTrue("then goes on", IklanApp.serverAvailable);
            assertFalse(AppLiveState.active);

            // The status answer is released only after the limit; once no HTTP thread is running
            // it has been handled, and AppLiveState.active must stay false.
            server.release();
            awaitMain(() -> !StartDriver.httpInFlight());
            assertFalse("a late answer changes nothing", AppLiveState.active);
        }
    }

    @Test
    public void serverSilentFor15SecondsGoesToTheBackupAndBackupSilentFor10SecondsToTheAsset() throws Exception {
        // The late answers carry a changed first title, so any late answer used would show in the
        // guides.
        JSONObject late = StartDriver.shippedSettings(app);
        late.getJSONArray("Data").getJSONObject(0).put("title", "Late answer");
        String backupPath = settingsPath.replace(".json", ".php");
        try (HeldServer server = new HeldServer(SERVER_PORT, late.toString(), settingsPath);
             HeldServer backup = new HeldServer(BACKUP_PORT, late.toString(), backupPath);
             StartDriver d = new StartDriver(app, ASSETS, ASSETS)) {
            long t0 = SystemClock.uptimeMillis();
            d.up(false, false).launch();
            awaitMain(() -> AppLiveState.active);
            advanceTo(t0, 14_900);
            assertTrue(backup.received.isEmpty());
            // At 15.1 s the main server is given up on. The backup request comes from an HTTP
            // thread, so it is awaited in real time. The backup then gets 10 s, so the asset takes
            // over between 24.9 s and 25.1 s.
            advanceTo(t0, 15_100);
            backup.awaitRequests(1);
            advanceTo(t0, 24_900);
            assertFalse(IklanApp.serverAvailable);
            advanceTo(t0, 25_100);
            assertTrue("settings from the asset", IklanApp.serverAvailable);

            server.release();
            backup.release();
            awaitMain(() -> !StartDriver.httpInFlight());
            // follow drains every started activity, so a null afterwards means the start opened
            // only one next screen, even with the two late answers.
            assertEquals(MAIN_SCREEN, d.follow(TIMEOUT));
            assertTrue(guideTitles().contains("Install the App"));
            assertFalse("late answers are dropped", guideTitles().contains("Late answer"));
            assertNull("one next screen only", shadowOf(app).getNextStartedActivity());
        }
    }

    // ---- consent ---------------------------------------------------------------------------------

    @Test
    public void consentCountriesAreTheEuTheEeaTheUkAndSwitzerland() {
        // A set comparison ignores order and duplicates; the length check on allValues catches a
        // code listed twice.
        Set<String> codes = new HashSet<>();
        for (int v : GdprCountry.allValues()) codes.add(GdprCountry.codeOf(v));
        assertEquals(new HashSet<>(Arrays.asList(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
                "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH")), codes);
        assertEquals(32, GdprCountry.allValues().length);
    }

    // -------------------------------------------------------------------------------------------

    private static String parse(AdsSettingsLoader loader, String text) {
        // A one-element array lets the anonymous callbacks write a result that is read right after
        // parseServerSettings returns. A second callback turns it into "twice", and no callback
        // leaves null; both fail the callers' equality checks.
        String[] result = new String[1];
        loader.parseServerSettings(text, new AdsSettingsLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                result[0] = result[0] == null ? "parsed" : "twice";
            }

            @Override
            public void onFailure() {
                result[0] = result[0] == null ? "bad" : "twice";
            }
        });
        return result[0];
    }

    /** Runs the main looper (no app time) until {@code done}, waiting in real time for HTTP. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // Real-time cap of 5 s; app time does not move here, because idle only runs work that is
        // already due.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            StartDriver.idle();
            if (done.getAsBoolean()) {
                // One more pass runs whatever the work that made done true has posted.
                StartDriver.idle();
                return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached in 5 s");
            Thread.sleep(5);
        }
    }

    /** Advances app time to {@code ms} after {@code t0}. */
    private static void advanceTo(long t0, long ms) {
        // Advances by the difference to the target. For example, with t0 = 1000, the clock at 1500
        // and ms = 12900, it idles 12400 ms, so the clock reaches 13900.
        shadowOf(Looper.getMainLooper()).idleFor(t0 + ms - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }
}
