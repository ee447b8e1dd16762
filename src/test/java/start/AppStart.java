/*
 * Each test method names one scenario and passes its server states, settings flag and expected
 * final screen to run, which skips unless the scenario is selected. run builds a StartDriver over
 * the chosen settings folder, sets the two servers up or down, applies locale or connection
 * changes and lets the driver run the start. report is the driver's listener and prints each
 * screen it gets, then writes a numbered PNG through savePng. run then prints the route and
 * request logs and asserts the end screen and the source of the settings.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import settingsserver.SettingsServer;

/**
 * The start command: runs the app from its launcher activity (LoodingAc) under Robolectric, as a
 * user would start it, with the settings server stand-in serving the shipped settings on
 * 127.0.0.1:8089 (server) and 8090 (backup). It follows every activity the app starts, prints
 * each screen's class and visible texts (dialogs too), and saves a PNG of each under
 * target/screens/&lt;scenario&gt;/.
 *
 * <p>Not part of the normal test run (the name matches no surefire pattern, and every scenario is
 * skipped unless -Dstart names it). Run with
 * {@code mvn -B test -Dtest=AppStart -Dstart=true} (the normal start), or -Dstart=&lt;scenario&gt;[,...]
 * or -Dstart=all. Scenarios:
 * <ul>
 * <li>normal (= true): both servers up; the main screen with the online and offline guides;</li>
 * <li>backup: the server stopped, the backup up: settings from the backup;</li>
 * <li>asset: both stopped: settings from the bundled asset;</li>
 * <li>offline: no network connection: straight to the asset;</li>
 * <li>german: German locale: the consent dialog shows, Agree is clicked, the start goes on;</li>
 * <li>maintenance: served settings with maintenance_mode: the maintenance screen;</li>
 * <li>intro: served settings with show_intro_splash: the intro menu, its Start button, then on.</li>
 * </ul>
 * Options: -Dstart.click=Agree,Start (labels of buttons clicked once a screen is shown),
 * -Dstart.timeout=120 (seconds of app time before giving up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Ports and screen names come from StartDriver so the printed summary and the expected end
     * screens agree with what the driver uses.
     */
    private static final int SERVER_PORT = StartDriver.SERVER_PORT;
    private static final int BACKUP_PORT = StartDriver.BACKUP_PORT;
    private static final File ASSETS = StartDriver.ASSETS;
    private static final String MAIN_SCREEN = StartDriver.MAIN_SCREEN;
    private static final String MAINTENANCE_SCREEN = StartDriver.MAINTENANCE_SCREEN;
    private static final String INTRO_MENU = StartDriver.INTRO_MENU;

    @Test
    public void normal() throws Exception {
        run("normal", true, true, null, MAIN_SCREEN);
    }

    @Test
    public void backup() throws Exception {
        run("backup", false, true, null, MAIN_SCREEN);
    }

    @Test
    public void asset() throws Exception {
        run("asset", false, false, null, MAIN_SCREEN);
    }

    @Test
    public void offline() throws Exception {
        // Offline keeps both servers up, so reaching the asset shows the lost connection, not a
        // stopped server, kept the start away from them.
        run("offline", true, true, null, MAIN_SCREEN);
    }

    @Test
    public void german() throws Exception {
        run("german", true, true, null, MAIN_SCREEN);
    }

    @Test
    public void maintenance() throws Exception {
        run("maintenance", true, true, "maintenance_mode", MAINTENANCE_SCREEN);
    }

    @Test
    public void intro() throws Exception {
        run("intro", true, true, "show_intro_splash", MAIN_SCREEN);
    }

    // -------------------------------------------------------------------------------------------

    private static boolean selected(String scenario) {
        // -Dstart is a comma-separated list with entries trimmed: true selects only normal and all
        // selects every scenario, so -Dstart=backup, asset runs those two; an empty or false value
        // selects none.
        String start = System.getProperty("start", "");
        if (start.isEmpty() || start.equals("false")) return false;
        for (String s : start.split(",")) {
            s = s.trim();
            if (s.equals("all") || s.equals(scenario) || (s.equals("true") && scenario.equals("normal"))) return true;
        }
        return false;
    }

    private Application app;
    private String scenario;
    private File screensDir;
    private int screenCount;

    private void run(String scenario, boolean serverUp, boolean backupUp, String settingsFlag,
                     String expectedEnd) throws Exception {
        // A scenario not selected is reported as skipped, not passed, through the failed
        // assumption.
        Assume.assumeTrue("start scenario '" + scenario + "' not selected (-Dstart)", selected(scenario));
        this.scenario = scenario;
        app = RuntimeEnvironment.getApplication();
        screensDir = new File("target/screens/" + scenario);
        // Clearing the folder first keeps PNGs of an earlier run from mixing with this run's
        // numbered screens.
        deleteTree(screensDir);
        screensDir.mkdirs();
        // Seconds become milliseconds: the default 120 gives 120000 ms; a non-numeric value throws
        // NumberFormatException before anything starts.
        long timeoutMs = Long.parseLong(System.getProperty("start.timeout", "120")) * 1000L;

        File folder = ASSETS;
        // A flagged scenario swaps the shipped assets for a folder StartDriver.settingsWith makes
        // for that flag; the same folder then serves both the server and the backup.
        if (settingsFlag != null) {
            folder = StartDriver.settingsWith(app, scenario, settingsFlag);
        }
        try (StartDriver driver = new StartDriver(app, folder, folder)) {
            driver.verbose = true;
            driver.listener = this::report;
            // The driver's labels are replaced by -Dstart.click, default Agree then Start, split
            // on commas without trimming, so a space after a comma becomes part of the next label.
            driver.clickLabels.clear();
            driver.clickLabels.addAll(Arrays.asList(System.getProperty("start.click", "Agree,Start").split(",")));
            SettingsServer server = driver.server;
            SettingsServer backup = driver.backup;
            List<String> route = driver.route;
            driver.up(serverUp, backupUp);
            // The German locale is what the consent check later in run expects to bring up the
            // dialog.
            if (scenario.equals("german")) {
                driver.locale(Locale.GERMANY);
            }
            if (scenario.equals("offline")) {
                driver.offline();
            }
            System.out.println();
            System.out.println("##### start scenario: " + scenario + " (server :" + SERVER_PORT + " "
                    + (serverUp ? "up" : "stopped") + ", backup :" + BACKUP_PORT + " " + (backupUp ? "up" : "stopped")
                    + ", locale " + Locale.getDefault() + (settingsFlag != null ? ", settings " + settingsFlag + "=true" : "") + ")");

            // The reached screen is asserted only after the route and logs are printed, so a
            // failing run still shows them.
            String end = driver.run(timeoutMs);

            System.out.println("----- route: " + String.join(" -> ", route));
            System.out.println("----- server :" + SERVER_PORT + " requests: " + server.requests);
            System.out.println("----- backup :" + BACKUP_PORT + " requests: " + backup.requests);
            // Prints the stored consent choice, or kosong when none is stored.
            System.out.println("----- nilaiGdpr = " + app.getSharedPreferences(consent.GdprConsent.PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(consent.GdprConsent.KEY_CHOICE, "kosong"));
            System.out.println("----- screens saved in " + screensDir.getPath());

            assertEquals("screen reached in scenario " + scenario, expectedEnd, end);
            switch (scenario) {
                case "normal":
                case "german":
                case "intro":
                case "maintenance":
                    // Served scenarios must have fetched the .json settings with status 200 from
                    // the main server, judged from its request log entries.
                    assertTrue("settings from the server", server.requests.stream().anyMatch(r -> r.contains(".json 200")));
                    break;
                case "backup":
                    // With the main server stopped, a .php request answered 200 by the backup
                    // shows the settings came from there.
                    assertTrue("settings from the backup", backup.requests.stream().anyMatch(r -> r.contains(".php 200")));
                    break;
                case "asset":
                case "offline":
                    // Asset and offline need both that no apps.json request reached the main
                    // server and that the backup logged nothing at all.
                    assertTrue("no settings from a server", server.requests.stream().noneMatch(r -> r.contains("apps.json"))
                            && backup.requests.isEmpty());
                    break;
                default:
                    break;
            }
            if (scenario.equals("german")) {
                assertTrue("consent dialog shown", route.contains("consent dialog"));
            }
            if (scenario.equals("intro")) {
                assertTrue("intro menu shown", route.contains(INTRO_MENU));
            }
        }
    }

    // ---- printing and saving a screen ------------------------------------------------------------

    private void report(Activity activity, Dialog dialog) throws IOException {
        // The counter numbers both the printed heading and the file name, e.g. a third screen, a
        // UtamiAc with a dialog, becomes 03-UtamiAc-dialog.png; JUnit makes a new instance for
        // each test, so each scenario counts from 1.
        screenCount++;
        String name = activity.getClass().getName();
        System.out.println();
        System.out.println("=== screen " + screenCount + ": " + name
                + (activity.isFinishing() ? " (finishing)" : "") + (dialog != null ? " + dialog" : ""));
        for (String t : StartDriver.texts(activity.getWindow().getDecorView())) {
            System.out.println("    " + t);
        }
        if (dialog != null) {
            System.out.println("  dialog " + dialog.getClass().getName() + ":");
            for (String t : StartDriver.texts(dialog.getWindow().getDecorView())) {
                System.out.println("    " + t);
            }
        }
        File png = new File(screensDir, String.format(Locale.ROOT, "%02d-%s%s.png", screenCount,
                activity.getClass().getSimpleName(), dialog != null ? "-dialog" : ""));
        savePng(activity, dialog, png);
        System.out.println("  saved " + png.getPath());
    }

    /**
     * Renders at the display size, 360dp by 640dp at xhdpi, i.e. 720 by 1280 pixels, over white so
     * transparent areas stay readable.
     */
    private static void savePng(Activity activity, Dialog dialog, File file) throws IOException {
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        // A window never laid out has zero size and would draw nothing, so it is measured exactly
        // to the screen first.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        decor.draw(canvas);
        if (dialog != null) {
            // A translucent black wash dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            View d = dialog.getWindow().getDecorView();
            if (d.getWidth() == 0 || d.getHeight() == 0) {
                // AT_MOST lets the dialog take its content size, up to the screen, instead of
                // filling it.
                d.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            }
            canvas.save();
            // Centres the dialog: a 600 px wide dialog on the 720 px screen is shifted 60 px
            // right; max keeps an oversized dialog at the left or top edge.
            canvas.translate(Math.max(0, (w - d.getWidth()) / 2f), Math.max(0, (h - d.getHeight()) / 2f));
            d.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty folder; listFiles returns null
     * for a plain file or a missing path, so both reach the single delete.
     */
    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteTree(c);
        }
        f.delete();
    }
}
