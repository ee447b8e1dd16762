package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.synoto.faiqguidehope.tampilan.LoodingAc;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import settingsserver.SettingsServer;

/**
 * Drives the app from its launcher activity (LoodingAc) under Robolectric, as a user starts it:
 * the settings server stand-in on 127.0.0.1:8089 (server) and :8090 (backup), the locale, the
 * network state; then it runs the main looper, lets background HTTP finish in real time (app
 * time stands still meanwhile), advances app time otherwise, and follows started activities and
 * shown dialogs, clicking the buttons named in {@link #clickLabels}. Shared by the start command
 * ({@link AppStart}) and the start tests (package startflow).
 */
public final class StartDriver implements AutoCloseable {
    public static final int SERVER_PORT = 8089;
    public static final int BACKUP_PORT = 8090;
    public static final File ASSETS = new File("src/main/assets");
    public static final String MAIN_SCREEN = "com.synoto.faiqguidehope.tampilan.UtamiAc";
    public static final String MAINTENANCE_SCREEN = "id.heavenads.khanza.core.activity.MaintenanceActivity";
    public static final String INTRO_MENU = "com.synoto.faiqguidehope.tampilanintro.CustomIntroMenuu";
    /** What {@link #follow} returns when the "Server Error!" dialog shows. */
    public static final String SERVER_ERROR = "Server Error! dialog";
    /** App time (ms) a new screen gets to settle before it is reported. */
    private static final long SETTLE_MS = 3000;
    /** App time (ms) advanced per step while no HTTP request is in flight. */
    private static final long STEP_MS = 100;

    /** Told of each screen (dialog null) and each dialog (before its button is clicked). */
    public interface ScreenListener {
        void shown(Activity activity, Dialog dialog) throws Exception;
    }

    public final Application app;
    public final SettingsServer server;
    public final SettingsServer backup;
    /** Screens, dialogs and clicks in order ("consent dialog", "dialog", "click Agree", class names). */
    public final List<String> route = new ArrayList<>();
    /** Labels of the buttons clicked once a screen or dialog is shown. */
    public final List<String> clickLabels = new ArrayList<>(Arrays.asList("Agree", "Start"));
    public ScreenListener listener = (activity, dialog) -> { };
    /** Prints the clicks and the waiting (the start command's output). */
    public boolean verbose;
    /** The screen shown now. */
    public Activity activity;
    /** The last dialog shown. */
    public Dialog dialog;

    private final Locale savedLocale = Locale.getDefault();
    private final Set<Dialog> reportedDialogs = new HashSet<>();
    private boolean reported;
    private long shownAt;

    /** Servers serving {@code serverFolder} (:8089) and {@code backupFolder} (:8090), not started yet. */
    public StartDriver(Application app, File serverFolder, File backupFolder) {
        this.app = app;
        this.server = new SettingsServer(serverFolder, SERVER_PORT);
        this.backup = new SettingsServer(backupFolder, BACKUP_PORT);
    }

    /** Starts the servers asked for; the locale becomes en_US unless it is outside the GDPR countries. */
    public StartDriver up(boolean serverUp, boolean backupUp) throws IOException {
        if (serverUp) server.start();
        if (backupUp) backup.start();
        if (!isGdprFree(Locale.getDefault())) {
            Locale.setDefault(Locale.US);
        }
        return this;
    }

    public StartDriver locale(Locale locale) {
        Locale.setDefault(locale);
        return this;
    }

    /** No network connection. */
    public StartDriver offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        return this;
    }

    /** Stops the servers and restores the locale. */
    @Override
    public void close() {
        Locale.setDefault(savedLocale);
        server.stop();
        backup.stop();
    }

    /** Launches and follows the app; returns the class name of the screen it ended on, or {@link #SERVER_ERROR}. */
    public String run(long timeoutMs) throws Exception {
        launch();
        return follow(timeoutMs);
    }

    /** Starts LoodingAc as the launcher does, runs the looper once and reports the splash. */
    public Activity launch() throws Exception {
        activity = Robolectric.buildActivity(LoodingAc.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app, LoodingAc.class.getName())).setup().get();
        route.add(activity.getClass().getName());
        shownAt = SystemClock.uptimeMillis();
        // the splash is reported as soon as it is up, before the settings arrive
        idle();
        listener.shown(activity, null);
        reported = true;
        return activity;
    }

    /**
     * Follows the app from the current screen until the main or the maintenance screen has settled,
     * the "Server Error!" dialog shows, or {@code timeoutMs} of app time pass. Returns the class
     * name of the screen it ended on, or {@link #SERVER_ERROR}.
     */
    public String follow(long timeoutMs) throws Exception {
        long start = SystemClock.uptimeMillis();
        long realStart = System.currentTimeMillis();
        String serverError = null;
        while (SystemClock.uptimeMillis() - start < timeoutMs
                && System.currentTimeMillis() - realStart < Math.max(timeoutMs, 180_000L)) {
            idle();
            // dialogs
            for (Dialog shown : new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) {
                if (!shown.isShowing() || reportedDialogs.contains(shown)) continue;
                reportedDialogs.add(shown);
                dialog = shown;
                List<String> texts = texts(shown.getWindow().getDecorView());
                boolean consentDialog = texts.stream().anyMatch(t -> t.contains("Agree"));
                route.add(consentDialog ? "consent dialog" : "dialog");
                listener.shown(activity, shown);
                if (texts.stream().anyMatch(t -> t.contains("Server Error!"))) {
                    serverError = SERVER_ERROR;
                }
                clickFirst(shown.getWindow().getDecorView());
                idle();
            }
            if (serverError != null) {
                return serverError;
            }
            // started activities
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    if (verbose) System.out.println("  (outside the app: " + next + ")");
                    continue;
                }
                if (!reported) {
                    listener.shown(activity, null);
                }
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                route.add(activity.getClass().getName());
                reported = false;
                shownAt = SystemClock.uptimeMillis();
                idle();
            }
            if (!reported && SystemClock.uptimeMillis() - shownAt >= SETTLE_MS) {
                listener.shown(activity, null);
                reported = true;
                String name = activity.getClass().getName();
                if (name.equals(MAIN_SCREEN) || name.equals(MAINTENANCE_SCREEN)) {
                    return name;
                }
                if (clickFirst(activity.getWindow().getDecorView())) {
                    idle();
                }
                continue;
            }
            if (httpInFlight()) {
                Thread.sleep(5);
            } else {
                Thread.sleep(2);
                if (!httpInFlight()) {
                    shadowOf(Looper.getMainLooper()).idleFor(STEP_MS, TimeUnit.MILLISECONDS);
                }
            }
        }
        if (!reported) listener.shown(activity, null);
        if (verbose) {
            System.out.println("  (stopped waiting after " + (SystemClock.uptimeMillis() - start) + " ms of app time)");
        }
        return activity.getClass().getName();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True while an app HTTP request (app.http.RequestQueueHolder's threads) is running. */
    public static boolean httpInFlight() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("http-request") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the first shown button whose text is one of the click labels. */
    private boolean clickFirst(View root) {
        List<View> found = new ArrayList<>();
        collect(root, found);
        for (View v : found) {
            if (v instanceof TextView && v.isClickable()
                    && clickLabels.contains(((TextView) v).getText().toString().trim())) {
                if (verbose) System.out.println("  >> click \"" + ((TextView) v).getText() + "\"");
                route.add("click " + ((TextView) v).getText());
                v.performClick();
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown TextViews and Buttons under root (and WebView URLs), in tree order. */
    public static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            if (v instanceof TextView) {
                CharSequence text = ((TextView) v).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    out.add("[" + v.getClass().getSimpleName() + "] " + text.toString().trim().replace("\n", " / "));
                }
            } else if (v instanceof WebView && ((WebView) v).getUrl() != null) {
                String url = ((WebView) v).getUrl();
                out.add("[WebView] " + (url.length() > 120 ? url.substring(0, 120) + "…" : url));
            }
        }
        return out;
    }

    /** The shown views under v, in tree order. */
    public static void collect(View v, List<View> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    // ---- settings ------------------------------------------------------------------------------

    /** The shipped settings file (src/main/assets/&lt;package&gt;.json), parsed. */
    public static JSONObject shippedSettings(Context context) throws Exception {
        File file = new File(ASSETS, context.getPackageName() + ".json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** A folder target/start-settings/&lt;name&gt; whose &lt;package&gt;.json holds {@code text}. */
    public static File settingsFolder(Context context, String name, String text) throws IOException {
        File folder = new File("target/start-settings/" + name);
        folder.mkdirs();
        Files.write(new File(folder, context.getPackageName() + ".json").toPath(), text.getBytes(StandardCharsets.UTF_8));
        return folder;
    }

    /** A folder with the shipped settings file, its app_settings.&lt;flag&gt; set to true. */
    public static File settingsWith(Context context, String name, String flag) throws Exception {
        JSONObject json = shippedSettings(context);
        json.getJSONObject("app_settings").put(flag, true);
        return settingsFolder(context, name, json.toString(2));
    }

    public static boolean isGdprFree(Locale locale) {
        String c = locale.getCountry();
        for (int v : gdpr.GdprCountry.allValues()) {
            if (gdpr.GdprCountry.codeOf(v).equalsIgnoreCase(c)) return false;
        }
        return true;
    }
}
