package interstitial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.synoto.faiqguidehope.tampilan.pidio.PidioAct;
import com.veed.io.labigsharimdev.apps.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ads.AdNetworkInit;
import ads.AdStateStore;
import ads.AdsSettingsLoader;
import app.ads.AdHelper;
import app.ads.InterstitialLoader;
import app.ads.InterstitialWrapper;
import app.guide.GuideListAdapter;
import config.AdConfig;
import config.RemoteConfig;
import id.heavenads.khanza.app.IklanApp;
import model.Guide;

/** Shared set-up of the interstitial and splash tests. */
final class Ads {
    private Ads() {
    }

    /**
     * A fresh process (the ad statics survive between tests in one sandbox) with the shipped
     * settings, parsed as the app parses them, then this interstitial type and order.
     */
    static RemoteConfig fresh(String type, String order) throws Exception {
        forget();
        ShadowLog.reset();
        AdsSettingsLoader.isDebug = false;
        AdHelper.adsDisabled = false;
        AdsSettingsLoader.apply(new String(Files.readAllBytes(
                Paths.get("src/main/assets/com.veed.io.labigsharimdev.apps.json")), StandardCharsets.UTF_8));
        RemoteConfig rc = AdHelper.holder.remoteConfig;
        rc.interstitialType = type;
        rc.interstitialOrder = order;
        rc.interstitialInterval = 1;
        rc.initialInterval = 1;
        return rc;
    }

    /** Forgets the ad engines and their process-wide state (also after each test, for the tests that follow). */
    static void forget() {
        AdStateStore.reset();
        AdNetworkInit.initialized = false;
        IklanApp.adShowing = false;
        InterstitialWrapper.instance = null;
        InterstitialLoader.showCounter = 0;
        InterstitialLoader.initialCounter = 1;
    }

    static AdConfig network(String key) {
        return AdHelper.findAdConfig(null, key);
    }

    /** Runs the main looper for this many seconds of app time. */
    static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Whether the latest dialog (the "Loading Ad.." dialog) is up. */
    static boolean loadingShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The networks the splash went to show, as it logs them ("Tampilkan iklan" = show ad). */
    static List<String> splashShown() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TimingSplashAd")) {
            if (item.msg.startsWith("Tampilkan iklan : ")) out.add(item.msg.substring("Tampilkan iklan : ".length()));
        }
        return out;
    }

    /** A screen with one guide row of the app's guide list; tapping it opens the guide after the ad. */
    static final class GuideScreen {
        final Activity host;
        final View row;
        private int opened;

        GuideScreen(Activity host, View row) {
            this.host = host;
            this.row = row;
        }

        static GuideScreen open() {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ArrayList<Guide> list = new ArrayList<>();
            list.add(guide());
            GuideListAdapter adapter = new GuideListAdapter(host, list);
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
            adapter.onBindViewHolder(holder, 0);
            return new GuideScreen(host, holder.itemView.findViewById(R.id.layGuide));
        }

        static Guide guide() {
            return new Guide(1, "Basics", "Welcome", "file:///android_asset/noimegegan.jpg", "<p>Hi</p>", "");
        }

        void tap() {
            row.performClick();
        }

        /** How many times the guide screen has been opened so far. */
        int opened() {
            Intent next;
            while ((next = shadowOf(host).getNextStartedActivity()) != null) {
                if (PidioAct.class.getName().equals(next.getComponent().getClassName())) opened++;
            }
            return opened;
        }

        /**
         * Taps and tells whether an ad came first: without one the guide opens at once; with one
         * it opens only after the ad has closed. Either way it opens exactly once.
         */
        boolean tapGetsAd() {
            int before = opened();
            tap();
            boolean ad = opened() == before;
            idle(5);
            if (opened() != before + 1) throw new AssertionError("the guide opened " + (opened() - before) + " times");
            return ad;
        }
    }
}
