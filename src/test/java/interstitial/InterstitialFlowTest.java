/*
 * Taps a guide row as a user does and checks the interstitial that comes before the guide: which
 * network's ad loads, that the "Loading Ad.." dialog and IklanApp.adShowing are up while the ad is
 * pending and cleared after it closes, and that the guide opens exactly once. Each test starts
 * from Ads.fresh with an interstitial type and a network order, and the @After clears the
 * process-wide ad state again.
 */
package interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialWrapper;
import app.ads.PrecacheLoader;
import config.AdConfig;
import config.AppConfig;
import id.heavenads.khanza.app.IklanApp;

/** The interstitial before a guide opens, tapped as a user taps a guide row. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialFlowTest {

    /**
     * The ad statics survive between tests in one sandbox, so without this a later test would find
     * this test's wrapper, counters or adShowing flag.
     */
    @After
    public void forgetAds() {
        Ads.forget();
    }

    @Test
    public void lasFallsBackToTheNextNetworkShowsItThenOpensTheGuide() throws Exception {
        Ads.fresh("las", "admob,max");
        // An empty id makes AdMob's load fail, so the walk has to go on to max.
        Ads.network("admob").interstitialId = "";
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        screen.tap();
        // Half a second in, max has loaded and the loading dialog is up, yet the tap is still held
        // and no guide has opened.
        Ads.idle(0.5);
        MaxInterstitialAd max = InterstitialWrapper.instance.lasInterstitial.maxInterstitial;
        assertTrue("admob failed, so max loaded", max != null && max.isReady());
        assertTrue(Ads.loadingShown());
        assertTrue(IklanApp.adShowing);
        assertEquals("the guide waits for the ad", 0, screen.opened());

        Ads.idle(3);
        // isReady turns false once the ad has been shown, which is how the test sees the max ad
        // really played.
        assertFalse("the max ad was shown", max.isReady());
        assertFalse(Ads.loadingShown());
        assertFalse(IklanApp.adShowing);
        assertEquals(1, screen.opened());
        // A long idle proves no late callback or timeout opens the guide a second time.
        Ads.idle(60);
        assertEquals(1, screen.opened());
    }

    @Test
    public void lapShowsTheAdPrecachedSinceTheMainScreenOpenedAndPrecachesAnother() throws Exception {
        Ads.fresh("lap", "admob,max");
        Ads.network("admob").interstitialId = "";
        // AppConfig fields are process-wide, so they are saved here and restored in the finally
        // block for the tests that follow.
        String mode = AppConfig.listViewMode;
        ArrayList<model.Guide> guides = AppConfig.guides;
        AppConfig.listViewMode = "jane_doe"; // big guide cards, no banner
        AppConfig.guides = new ArrayList<>();
        AppConfig.guides.add(Ads.GuideScreen.guide());
        try {
            UtamiAc main = Robolectric.buildActivity(UtamiAc.class).setup().get();
            // The main screen starts precaching as it opens; a second of app time lets the max ad
            // become ready before the first tap.
            Ads.idle(1);
            View row = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0);
            Ads.GuideScreen screen = new Ads.GuideScreen(main, row);

            // The first tap already has an ad: it shows (after the "lap" loading dialog) before the guide.
            assertTrue(screen.tapGetsAd());
            // The loader precached again after the close, which is why the second tap also gets an
            // ad.
            PrecacheLoader lap = InterstitialWrapper.instance.lapInterstitial;
            assertTrue("a new ad was precached after the close", lap.maxReady && lap.maxAd.isReady());
            assertTrue(screen.tapGetsAd());
        } finally {
            AppConfig.listViewMode = mode;
            AppConfig.guides = guides;
        }
    }

    @Test
    public void theIntervalSkipsTheAdOnTheConfiguredTaps() throws Exception {
        // With initialInterval 1 from Ads.fresh and an interval of 2, taps alternate: ad, none,
        // ad, none.
        Ads.fresh("las", "admob").interstitialInterval = 2;
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        assertTrue(screen.tapGetsAd());
        assertFalse(screen.tapGetsAd());
        assertTrue(screen.tapGetsAd());
        assertFalse(screen.tapGetsAd());
    }

    @Test
    public void withEveryIdEmptyTheGuideStillOpensOnce() throws Exception {
        // The networks whose interstitial load takes an id (AppLovin, StartApp and IronSource load
        // without one).
        Ads.fresh("las", "admob,max,fan,unity,vungle,smaato");
        // With every id blanked, each network in the order fails and the walk ends without an ad;
        // the tap must still release the guide once and leave no dialog or adShowing flag behind.
        for (AdConfig c : app.ads.AdHelper.holder.adConfigs) {
            c.appId = "";
            c.interstitialId = "";
        }
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        screen.tap();
        Ads.idle(30);
        assertEquals(1, screen.opened());
        assertFalse("the loading dialog is gone", Ads.loadingShown());
        assertFalse(IklanApp.adShowing);
    }
}
