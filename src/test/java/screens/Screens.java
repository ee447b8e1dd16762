package screens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdsSettingsLoader;

import com.synoto.faiqguidehope.tampilan.LoodingAc;
import com.synoto.faiqguidehope.tampilan.UtamiAc;

import config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * Shared steps of the screen tests: the end of the start as the app runs it (the shipped settings
 * parsed by ads.AdsSettingsLoader, then LoodingAc.loadConfig(), which builds AppConfig, seeds the
 * favourites on the first launch and starts the next screen), following started screens, and
 * waiting for work the app posts (interstitial stand-ins, filters, images).
 */
final class Screens {
    private Screens() {
    }

    /** A change to the settings JSON before it loads. */
    interface Edit {
        void apply(JSONObject settings) throws Exception;
    }

    /** The shipped settings, changed by {@code edit}, loaded; returns the screen the splash starts. */
    static Intent splashEnd(Edit edit) throws Exception {
        LoodingAc splash = Robolectric.buildActivity(LoodingAc.class).get();
        JSONObject settings;
        try (InputStream in = splash.getAssets().open(splash.getPackageName() + ".json")) {
            settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (edit != null) {
            edit.apply(settings);
        }
        boolean[] ok = {false};
        new AdsSettingsLoader(splash, false).parseSettings(settings.toString(), false, new AdsSettingsLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        if (!ok[0]) throw new AssertionError("settings did not parse");
        // as LoodingAc.onCreate does before the settings load
        AppConfig.categories = new ArrayList<>();
        AppConfig.guides = new ArrayList<>();
        splash.loadConfig();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started no screen", next);
        return next;
    }

    /** The main screen as the splash opens it with the shipped settings (changed by {@code edit}). */
    static UtamiAc main(Edit edit) throws Exception {
        return (UtamiAc) open(splashEnd(edit));
    }

    static UtamiAc main() throws Exception {
        return main(null);
    }

    /** Builds and shows the activity of a started intent. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** The next screen {@code from} started, after waiting up to 10 s of app time (an ad may show first). */
    static Intent nextStarted(Activity from) {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (app time and real time for worker threads) until {@code done}, at most 10 s. */
    static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** Lays out the activity at the screen size so lists bind their rows. */
    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels;
        int h = a.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        idle();
    }

    /** The first shown view of {@code type} under {@code root}. */
    static <T extends View> T find(View root, Class<T> type) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of {@code list} at {@code position}, laid out and bound. */
    static View row(RecyclerView list, int position) {
        layout((Activity) list.getContext());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", h);
        return h.itemView;
    }

    /** Saves the activity's window as target/screens-test/NAME.png (only with -Dscreens.png). */
    static void png(Activity a, String name) throws IOException {
        if (System.getProperty("screens.png") == null) return;
        layout(a);
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        File dir = new File("target/screens-test");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
