package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartDriver.ASSETS;
import static start.StartDriver.INTRO_MENU;
import static start.StartDriver.MAINTENANCE_SCREEN;
import static start.StartDriver.MAIN_SCREEN;
import static start.StartDriver.SERVER_ERROR;
import static startflow.StartTests.TIMEOUT;
import static startflow.StartTests.guideTitles;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import base.AdContext;

import com.synoto.faiqguidehope.tampilan.LoodingAc;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;
import config.FavoriteStore;

import consent.GdprConsent;

import id.heavenads.khanza.app.IklanApp;
import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import model.Guide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartDriver;

/**
 * The start, one test a scenario, through LoodingAc as the launcher starts it, with the settings
 * server stand-in on 127.0.0.1:8089 (server) and :8090 (backup).
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private Application app;
    private String settingsName;

    @Before
    public void setUp() {
        StartTests.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // Prefix of the server request-log entries, "GET /<package>"; the tests append ".json 200"
        // for the main server and ".php 200" for the backup, so the two servers are asked for
        // different paths.
        settingsName = "GET /" + app.getPackageName();
    }

    @Test
    public void reachesMainScreenWithOnlineAndOfflineGuidesAndSeedsFavouritesOnce() throws Exception {
        // Both servers serve the shipped assets folder. up also moves the locale to en_US if it
        // lies in a GDPR country, so no consent dialog is expected and the stored choice reads
        // "no_need".
        try (StartDriver d = new StartDriver(app, ASSETS, ASSETS).up(true, true)) {
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(d.server.requests.contains(settingsName + ".json 200"));
            assertTrue(IklanApp.serverAvailable);
            assertEquals("no_need", gdprChoice());

            // AppConfig.guides is read through casts to Guide. The shipped settings must give 7
            // guides, 3 of them offline asset pages, with ids 0 to 6 in list order.
            List<String> links = AppConfig.guides.stream().map(g -> ((Guide) g).link).collect(Collectors.toList());
            assertEquals(7, links.size());
            assertEquals(3, links.stream().filter(l -> l.startsWith("file:///android_asset/offline_content/")).count());
            assertTrue(guideTitles().containsAll(Arrays.asList("Install the App", "Share the App", "Welcome", "Shortcuts")));
            List<Integer> ids = AppConfig.guides.stream().map(g -> ((Guide) g).id).collect(Collectors.toList());
            assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6), ids);
            Guide welcome = AppConfig.guides.stream().map(g -> (Guide) g).filter(g -> g.title.equals("Welcome")).findFirst().get();
            assertEquals("Basics", welcome.category);
            assertEquals("file:///android_asset/offline_content/Basics/welcome.png", welcome.image);

            // The first start seeds five favourites with distinct titles.
            List<String> seeded = favouriteTitles();
            assertEquals(5, seeded.size());
            assertEquals(5, seeded.stream().distinct().count());

            // a second start keeps the favourites that the first one seeded
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            // A list comparison, so the second start must keep both the titles and their order.
            assertEquals(seeded, favouriteTitles());
        }
    }

    @Test
    public void serverStoppedTakesTheSettingsFromTheBackup() throws Exception {
        // The backup's settings carry a marker title, so the guides show which source they came
        // from. Only the backup runs, and it is asked for the .php path.
        File backup = StartTests.markedSettings(app, "From the backup");
        try (StartDriver d = new StartDriver(app, ASSETS, backup).up(false, true)) {
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(d.backup.requests.contains(settingsName + ".php 200"));
            assertTrue(guideTitles().contains("From the backup"));
        }
    }

    @Test
    public void bothServersStoppedTakesTheSettingsFromTheAsset() throws Exception {
        // With neither server up the start still reaches the main screen on the asset's settings,
        // and serverAvailable ends true even so.
        try (StartDriver d = new StartDriver(app, ASSETS, ASSETS).up(false, false)) {
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(IklanApp.serverAvailable);
            assertTrue(guideTitles().contains("Install the App"));
        }
    }

    @Test
    public void offlineGoesStraightToTheAsset() throws Exception {
        File served = StartTests.markedSettings(app, "Served settings");
        // The servers run and serve marker settings, but there is no active network. Any settings
        // request or the marker title would show that the app used the network anyway. Other
        // requests to the main server are not counted, but the backup must see none.
        try (StartDriver d = new StartDriver(app, served, served).up(true, true).offline()) {
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(d.server.requests.stream().noneMatch(r -> r.startsWith(settingsName)));
            assertTrue(d.backup.requests.isEmpty());
            assertTrue(guideTitles().contains("Install the App"));
            assertFalse(guideTitles().contains("Served settings"));
        }
    }

    @Test
    public void germanLocaleAsksForConsentAndAgreeGoesOn() throws Exception {
        // Filled inside the listener, which runs while the consent dialog shows and before the
        // driver clicks Agree. Any entry means the server was asked for something before the user
        // answered.
        List<String> beforeAgree = new ArrayList<>();
        try (StartDriver d = new StartDriver(app, ASSETS, ASSETS).up(true, true).locale(Locale.GERMANY)) {
            // Screens come with a null dialog, and other dialogs have no Agree button; both are
            // ignored.
            d.listener = (activity, dialog) -> {
                if (dialog == null || !StartDriver.texts(dialog.getWindow().getDecorView()).contains("[Button] Agree")) return;
                Thread.sleep(100); // time enough for a request that should not have been made
                beforeAgree.addAll(d.server.requests);
                View root = dialog.getWindow().getDecorView();
                assertTrue(StartDriver.texts(root).contains("[TextView] Guide"));
                // LearnHow swaps the vendor list into the same dialog, so the same root is read
                // again and Agree must be gone.
                click(root, "LearnHow");
                List<String> vendors = StartDriver.texts(root);
                assertTrue(vendors.containsAll(Arrays.asList("[TextView] Admob", "[TextView] Vungle", "[Button] Back")));
                assertFalse(vendors.contains("[Button] Agree"));
                // Back must bring the consent view back, or the driver's clickFirst finds no Agree
                // once the listener returns. Until then no choice is stored, so the default is
                // returned.
                click(root, "Back");
                assertEquals("kosong", gdprChoice());
            };
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertTrue(d.route.contains("consent dialog"));
            assertEquals("nothing loads before the answer", new ArrayList<>(), beforeAgree);
            assertEquals("agree", gdprChoice());
            assertTrue(d.server.requests.contains(settingsName + ".json 200"));

            // the stored choice is not asked for again
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            // route accumulates over both runs, so a count of 1 means the second start showed no
            // consent dialog.
            assertEquals(1, d.route.stream().filter("consent dialog"::equals).count());
        }
    }

    @Test
    public void maintenanceModeOpensTheMaintenanceScreen() throws Exception {
        // Copies the shipped settings with app_settings.maintenance_mode set to true into
        // target/start-settings/startflow-maintenance; both servers serve that folder.
        File settings = StartDriver.settingsWith(app, "startflow-maintenance", "maintenance_mode");
        try (StartDriver d = new StartDriver(app, settings, settings).up(true, true)) {
            assertEquals(MAINTENANCE_SCREEN, d.run(TIMEOUT));
            assertFalse(d.route.contains(MAIN_SCREEN));
        }
    }

    @Test
    public void introMenuSettingOpensTheIntroMenuAndStartGoesOn() throws Exception {
        File settings = StartDriver.settingsWith(app, "startflow-intro", "show_intro_splash");
        List<String> shown = new ArrayList<>();
        try (StartDriver d = new StartDriver(app, settings, settings).up(true, true)) {
            d.listener = (activity, dialog) -> {
                // The listener sees the intro menu when it is reported, either after it settles or
                // just before the next activity is built. AdContext.nextIntent must already point
                // at UtamiAc.
                if (activity instanceof IntroMenuActivityAd) {
                    IntroMenuActivityAd menu = (IntroMenuActivityAd) activity;
                    shown.add(menu.getIntent().getStringExtra("app_name") + " " + menu.nameView.getText());
                    assertEquals(R.drawable.icon, menu.getIntent().getIntExtra("drawable_icon", 0));
                    assertEquals(UtamiAc.class.getName(), AdContext.nextIntent.getComponent().getClassName());
                }
            };
            assertEquals(MAIN_SCREEN, d.run(TIMEOUT));
            assertEquals(Arrays.asList("Guide Guide"), shown);
            // The route holds the launcher screen, then the intro menu, then the driver's click on
            // "Start" (one of its clickLabels) once the menu settles, then the main screen. An
            // entry for any dialog would break the equality.
            assertEquals(Arrays.asList(LoodingAc.class.getName(), INTRO_MENU, "click Start", MAIN_SCREEN), d.route);
        }
    }

    /**
     * Both servers are down and the settings asset is shadowed. run returns SERVER_ERROR as soon
     * as a dialog containing "Server Error!" is seen, and d.dialog still holds that dialog.
     */
    @Test
    @Config(shadows = UnreadableSettingsAsset.class)
    public void noSettingsAtAllShowsServerErrorWhoseButtonFinishes() throws Exception {
        try (StartDriver d = new StartDriver(app, ASSETS, ASSETS).up(false, false)) {
            assertEquals(SERVER_ERROR, d.run(TIMEOUT));
            AlertDialog dialog = (AlertDialog) d.dialog;
            assertTrue(StartDriver.texts(dialog.getWindow().getDecorView()).contains("[Button] Ok"));
            assertFalse(IklanApp.serverAvailable);
            // Checked before the click, so the finishing seen afterwards comes from the Ok button.
            assertFalse(d.activity.isFinishing());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work the click posted to the main looper before the dialog and activity
            // states are checked.
            StartDriver.idle();
            assertFalse(dialog.isShowing());
            assertTrue(d.activity.isFinishing());
            // The button only finishes the activity: no further screen is started.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    // -------------------------------------------------------------------------------------------

    private String gdprChoice() {
        // "kosong" is what comes back when no choice is stored, which the consent test expects
        // before Agree.
        return app.getSharedPreferences(GdprConsent.PREFS_NAME, Context.MODE_PRIVATE).getString(GdprConsent.KEY_CHOICE, "kosong");
    }

    private List<String> favouriteTitles() {
        // Titles in the order FavoriteStore returns them, which the second-start check depends on.
        return FavoriteStore.getFavorites(app).stream().map(g -> g.title).collect(Collectors.toList());
    }

    /**
     * Matches the label exactly, untrimmed unlike the driver's clickFirst, and clicks the first
     * visible match in tree order. A missing label throws AssertionError; inside a listener this
     * propagates out of run and fails the test.
     */
    private static void click(View root, String label) {
        List<View> views = new ArrayList<>();
        StartDriver.collect(root, views);
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" shown");
    }
}
