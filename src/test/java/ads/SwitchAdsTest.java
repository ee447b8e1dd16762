/*
 * Exercises db.SwitchAdLoader through the real screens rather than directly. Starting UtamiAc in
 * the classic list mode, or PidioAct with a Guide extra, triggers the load into that screen's ad
 * container. The test then advances the main looper and inspects the container. Each case resets
 * the statics, sets switchAdsType and empties one id, then expects the label of the network and
 * format finally shown; labels are compared ignoring case. The last test shows that a network
 * which never answers holds a loading view until its own timeout, after which the next network in
 * banner_order fills the container.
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

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.FrameLayout;

import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.synoto.faiqguidehope.tampilan.pidio.PidioAct;
import com.veed.io.labigsharimdev.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import model.Guide;
import state.AppLiveState;

/**
 * The main screen's and the guide screen's ad container, filled by db.SwitchAdLoader.loadByType()
 * as UtamiAc and PidioAct start it, with the shipped settings (AdMob first in every order).
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAdsTest {

    @Before
    public void setUp() throws Exception {
        freshSettings();
    }

    /** Starts the main screen (list mode "classic": with an ad) and lets the ad stand-ins answer; returns its ad container. */
    private static LinearLayout mainScreenAd() {
        // A static read while the screen is created, so it is set before the activity is built.
        AppConfig.listViewMode = "classic";
        UtamiAc activity = Robolectric.buildActivity(UtamiAc.class).setup().get();
        idle(1);
        return activity.findViewById(R.id.wadahIklanMain);
    }

    private static void assertShows(String type, LinearLayout container, String expected) {
        assertEquals(type, View.VISIBLE, container.getVisibility());
        assertEquals(type + ": " + texts(container), 1, container.getChildCount());
        // Lowercasing both sides lets the expected label differ in case from the text the views
        // show.
        assertTrue(type + ": " + texts(container), texts(container).toLowerCase().startsWith(expected.toLowerCase()));
    }

    @Test
    public void bannerFirstTypesFallBackPastAnEmptyBannerId() throws Exception {
        for (String type : new String[]{"only_banner", "banner_native_linear"}) {
            freshSettings();
            settings().switchAdsType = type;
            // AdMob is first in every shipped order, so an empty banner id makes the first banner
            // attempt fail and the second network's banner must appear.
            network("admob").bannerId = "";
            assertShows(type, mainScreenAd(), "AppLovin MAX BANNER");
        }
    }

    @Test
    public void nativeFirstTypesFallBackPastAnEmptyNativeId() throws Exception {
        for (String type : new String[]{"only_native", "native_banner_linear"}) {
            freshSettings();
            settings().switchAdsType = type;
            network("admob").nativeId = "";
            assertShows(type, mainScreenAd(), "AppLovin MAX native");
        }
    }

    @Test
    public void mixTypesTryTheOtherFormatOfTheSameNetworkFirst() throws Exception {
        freshSettings();
        settings().switchAdsType = "banner_native_mix";
        // Mixed types keep to AdMob and change format before any other network is tried.
        network("admob").bannerId = "";
        assertShows("banner_native_mix", mainScreenAd(), "AdMob native");

        freshSettings();
        settings().switchAdsType = "native_banner_mix";
        network("admob").nativeId = "";
        assertShows("native_banner_mix", mainScreenAd(), "AdMob BANNER");
    }

    @Test
    public void linearTypesGoOnToTheOtherFormatAndOnlyTypesStop() throws Exception {
        // Both orders are limited to admob so the emptied format has no other network; linear
        // types then load the other format, while only types leave the container hidden and empty.
        String[][] cases = {
                // type, the format whose only network has no id, what the container shows
                {"banner_native_linear", "banner", "AdMob native"},
                {"native_banner_linear", "native", "AdMob BANNER"},
                {"only_banner", "banner", null},
                {"only_native", "native", null},
        };
        for (String[] c : cases) {
            freshSettings();
            settings().switchAdsType = c[0];
            settings().bannerOrder = "admob";
            settings().adOrder = "admob";
            if (c[1].equals("banner")) network("admob").bannerId = "";
            else network("admob").nativeId = "";
            LinearLayout container = mainScreenAd();
            if (c[2] != null) {
                assertShows(c[0], container, c[2]);
            } else {
                // The container is INVISIBLE, not GONE, so the layout keeps its space.
                assertEquals(c[0], View.INVISIBLE, container.getVisibility());
                assertEquals(c[0], 0, container.getChildCount());
            }
        }
    }

    @Test
    public void guideScreenContainerIsEmptiedAndHiddenWhenEveryIdIsEmpty() throws Exception {
        String[] types = {"only_banner", "only_native", "banner_native_linear", "native_banner_linear",
                "banner_native_mix", "native_banner_mix"};
        for (String type : types) {
            freshSettings();
            settings().switchAdsType = type;
            noAdAnywhere();
            // The guide goes in as the "guide" intent extra, with a title, an HTML body and a
            // video id.
            Guide guide = new Guide();
            guide.title = "Guide";
            guide.link = "<p>Text</p>";
            guide.videoId = "abc";
            PidioAct activity = Robolectric.buildActivity(PidioAct.class,
                    new Intent().putExtra("guide", guide)).setup().get();
            // 30 s of looper time lets every network's attempt end; afterwards the container must
            // hold nothing, not even a loading view, and be INVISIBLE.
            idle(30);
            LinearLayout container = activity.findViewById(R.id.wadahIklanVideoActivity);
            assertEquals(type + ": " + texts(container), 0, container.getChildCount());
            assertEquals(type, View.INVISIBLE, container.getVisibility());
        }
    }

    @Test
    public void anAttemptThatGetsNoAnswerMovesOnAtItsTimeout() throws Exception {
        // An AppLovin init refused (live-only, app not live) leaves the banner attempt unanswered.
        settings().switchAdsType = "only_banner";
        settings().bannerOrder = "applovin,admob";
        // applovin is first in banner_order but marked live-only while the app is not live, so its
        // attempt stays unanswered until its own 3 s timeout.
        network("applovin").requiresLive = true;
        network("applovin").timeout = 3;
        AppLiveState.active = false;
        AppConfig.listViewMode = "classic";
        UtamiAc activity = Robolectric.buildActivity(UtamiAc.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.wadahIklanMain);
        // At 2.5 s the 3 s timeout has not passed, so the container still holds the loading view:
        // a FrameLayout whose first child is a ProgressBar.
        idle(2.5);
        View loading = container.getChildAt(0);
        assertTrue(texts(container), loading instanceof FrameLayout
                && ((FrameLayout) loading).getChildAt(0) instanceof ProgressBar);
        // One more second passes the timeout, and the walk moves on to admob, whose banner
        // replaces the loading view.
        idle(1);
        assertShows("only_banner", container, "AdMob BANNER");
    }
}
