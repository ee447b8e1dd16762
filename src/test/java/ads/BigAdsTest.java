/*
 * Checks the fallback order of the big switch ad loader with the shipped settings. Each case
 * resets the process-wide ad state and edits a few settings fields or one network's entry. It then
 * builds a fresh activity and container, runs SwitchAdBigLoader.loadByType() and advances the main
 * looper so the loads answer. Results are read back from the container alone: its visibility, its
 * child count and the joined text of its views, whose start names the network and format that
 * filled it. Loops call freshSettings() again on every pass, because settings edits would
 * otherwise carry into the next type.
 */
package ads;

import static ads.AdsTestSupport.noAdAnywhere;
import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.network;
import static ads.AdsTestSupport.settings;
import static ads.AdsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import db.SwitchAdBigLoader;

/**
 * The big switch ads (db.SwitchAdBigLoader.loadByType(): MREC over mrec_order, big native over
 * ad_order, or the mixed walk) into a container, with the shipped settings.
 */
@RunWith(RobolectricTestRunner.class)
public class BigAdsTest {

    /**
     * Runs before every test so that edits a previous test made to the static settings no longer
     * apply.
     */
    @Before
    public void setUp() throws Exception {
        freshSettings();
    }

    /** Loads the big switch ad into a new container and lets the stand-ins answer. */
    private static LinearLayout loadBig(SwitchAdBigLoader.BigLoadCompleteListener listener, double seconds) {
        // A fully set-up activity holds the container as its content view, so the ad views end up
        // in a live view tree.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        // The tag string and the number are passed through as given; none of the assertions here
        // read them.
        SwitchAdBigLoader loader = new SwitchAdBigLoader(activity, container, "BigAdsTest", -876123);
        // Set before loadByType() starts the walk, so the listener is already in place for any
        // answer that arrives while the looper runs.
        loader.listener = listener;
        loader.loadByType();
        // Answers only arrive while the main looper is advanced: one second is enough when an id
        // is present, and the all-empty case passes 60 so every timeout along the walk has run
        // out.
        idle(seconds);
        return container;
    }

    /**
     * Passes only if the container is visible, holds exactly one child and its text starts with
     * the expected label; the full text goes into the message, so a failure shows what was shown
     * instead.
     */
    private static void assertShows(String type, LinearLayout container, String expected) {
        assertEquals(type, View.VISIBLE, container.getVisibility());
        assertEquals(type + ": " + texts(container), 1, container.getChildCount());
        assertTrue(type + ": " + texts(container), texts(container).startsWith(expected));
    }

    /**
     * Emptying AdMob's MREC id makes the first entry of mrec_order fail, so both MREC-first types
     * must reach the next entry, the AppLovin MAX MREC.
     */
    @Test
    public void mrecFirstTypesFallBackPastAnEmptyMrecId() throws Exception {
        for (String type : new String[]{"only_banner", "banner_native_linear"}) {
            freshSettings();
            settings().switchAdsType = type;
            network("admob").mrecId = "";
            assertShows(type, loadBig(null, 1), "AppLovin MAX MREC");
        }
    }

    @Test
    public void bigNativeFirstTypesFallBackPastAnEmptyNativeId() throws Exception {
        // Same check for the native-first types: with AdMob's native id empty, the walk over
        // ad_order must go on to AppLovin's native.
        for (String type : new String[]{"only_native", "native_banner_linear"}) {
            freshSettings();
            settings().switchAdsType = type;
            network("admob").nativeId = "";
            assertShows(type, loadBig(null, 1), "AppLovin MAX native");
        }
    }

    /**
     * Mixed types switch format on the same network before moving on: with AdMob's MREC id empty,
     * banner_native_mix shows AdMob's native rather than another network's MREC.
     */
    @Test
    public void mixTypesTryTheOtherFormatOfTheSameNetworkFirst() throws Exception {
        settings().switchAdsType = "banner_native_mix";
        network("admob").mrecId = "";
        assertShows("banner_native_mix", loadBig(null, 1), "AdMob native");

        freshSettings();
        // The reverse mix: AdMob's native fails, so AdMob's MREC is shown.
        settings().switchAdsType = "native_banner_mix";
        network("admob").nativeId = "";
        assertShows("native_banner_mix", loadBig(null, 1), "AdMob MREC");

        // An entry the mixed walk has no loader for (AppLovin) is passed over.
        freshSettings();
        settings().switchAdsType = "banner_native_mix";
        // With applovin first in ad_order, the mixed walk skips it and serves AdMob's MREC from
        // the second entry.
        settings().adOrder = "applovin,admob";
        assertShows("banner_native_mix", loadBig(null, 1), "AdMob MREC");
    }

    @Test
    public void linearTypesGoOnToTheOtherFormatAndOnlyTypesStop() throws Exception {
        // Each case narrows both orders to admob alone, so the emptied format has no other network
        // to fall back to; linear types then load the other format, while only types end with
        // nothing.
        String[][] cases = {
                // type, the format whose only network has no id, what the container shows
                {"banner_native_linear", "mrec", "AdMob native"},
                {"native_banner_linear", "native", "AdMob MREC"},
                {"only_banner", "mrec", null},
                {"only_native", "native", null},
        };
        for (String[] c : cases) {
            freshSettings();
            settings().switchAdsType = c[0];
            // Both orders are set because the MREC attempt walks mrec_order and the native attempt
            // walks ad_order.
            settings().mrecOrder = "admob";
            settings().adOrder = "admob";
            if (c[1].equals("mrec")) network("admob").mrecId = "";
            else network("admob").nativeId = "";
            LinearLayout container = loadBig(null, 1);
            if (c[2] != null) {
                assertShows(c[0], container, c[2]);
            } else {
                // A walk that stops leaves the container INVISIBLE rather than GONE, with no
                // children, not even a loading view.
                assertEquals(c[0], View.INVISIBLE, container.getVisibility());
                assertEquals(c[0], 0, container.getChildCount());
            }
        }
    }

    @Test
    public void theListenerIsToldOnceWhenEveryIdIsEmpty() throws Exception {
        String[] types = {"only_banner", "only_native", "banner_native_linear", "native_banner_linear",
                "banner_native_mix", "native_banner_mix"};
        for (String type : types) {
            freshSettings();
            settings().switchAdsType = type;
            noAdAnywhere();
            int[] told = {0};
            // The one-element array lets the lambda change the count. Exactly one call after 60 s
            // shows the walk reports its end once, and not once for each network that fails.
            loadBig(() -> told[0]++, 60);
            assertEquals(type, 1, told[0]);
        }
    }
}
