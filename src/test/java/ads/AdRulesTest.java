package ads;

import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.network;
import static ads.AdsTestSupport.settings;
import static ads.AdsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.List;

import app.ads.AdHelper;
import config.AdConfig;
import db.SwitchAdLoader;

/**
 * The rules the ad loaders rest on: the per-attempt timeout gate, the order strings, the
 * per-network load spacing and the switched-off networks and formats.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        freshSettings();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Loads the switch ad of a placement into a new container; returns what it shows ("" = hidden). */
    private String show(String type, String placement) {
        settings().switchAdsType = type;
        LinearLayout container = new LinearLayout(activity);
        new SwitchAdLoader(activity, container, placement, -876123).loadByType();
        idle(30);
        return container.getVisibility() == View.VISIBLE ? texts(container) : "";
    }

    @Test
    public void aGateTimesOutOnceUnlessAResultArrivedInTime() {
        List<String> fired = new ArrayList<>();
        ActivityGate late = new ActivityGate(2, () -> fired.add("late"));
        ActivityGate answered = new ActivityGate(2, () -> fired.add("answered"));
        idle(1.9);
        assertTrue(answered.isActive());
        assertEquals(List.of(), fired);
        idle(0.2);
        assertEquals(List.of("late"), fired);
        // A result after the timeout is dropped; an answered gate stays open.
        assertFalse(late.isActive());
        assertTrue(answered.isActive());
        idle(10);
        assertEquals(List.of("late"), fired);
    }

    @Test
    public void ordersAreTrimmedAndEndAtNoLoad() {
        settings().bannerOrder = " max , admob ";
        assertTrue(show("only_banner", "a").startsWith("AppLovin MAX"));
        settings().bannerOrder = "no_load,admob";
        assertEquals("", show("only_banner", "b"));
        settings().bannerOrder = "";
        assertEquals("", show("only_banner", "c"));
        // A network named in the order without an entry is passed over.
        settings().bannerOrder = "admob9,max";
        assertTrue(show("only_banner", "d").startsWith("AppLovin MAX"));
    }

    @Test
    public void aNetworkWithALoadIntervalIsSkippedInThatPlacementUntilItHasPassed() throws Exception {
        settings().bannerOrder = "admob,max";
        // The spacing is kept in wall-clock time (it outlives the process).
        network("admob").loadInterval = 3;
        assertTrue(show("only_banner", "home").startsWith("AdMob"));
        assertTrue(show("only_banner", "home").startsWith("AppLovin MAX"));
        // Each placement keeps its own spacing.
        assertTrue(show("only_banner", "detail").startsWith("AdMob"));
        Thread.sleep(3100);
        assertTrue(show("only_banner", "home").startsWith("AdMob"));
    }

    @Test
    public void aSwitchedOffFormatOrNetworkIsPassedOver() {
        AdConfig admob = network("admob");
        admob.disabledFormats.add(AdConfig.FORMAT_BANNER);
        assertTrue(show("only_banner", "a").startsWith("AppLovin MAX"));
        assertTrue(show("only_native", "a").startsWith("AdMob"));

        admob.disabledFormats.clear();
        admob.disabled = true;
        assertTrue(show("only_native", "b").startsWith("AppLovin MAX"));

        // A debug run with ads switched off (R.string.disableAds) loads nothing at all.
        admob.disabled = false;
        AdHelper.adsDisabled = true;
        AdsSettingsLoader.isDebug = true;
        assertEquals("", show("only_banner", "c"));
        assertEquals("", show("banner_native_mix", "c"));
    }
}
