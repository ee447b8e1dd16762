/*
 * Pins the rules under the interstitial walk: how an order entry picks its network, where the walk
 * stops, how a per-network timeout hands over to the next, how the initial and repeat intervals
 * skip taps, and that a tap during a shown ad is released at once. Tests read the max interstitial
 * the "las" loader made, where null means max was never tried.
 */
package interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdStateStore;
import app.ads.AdHelper;
import app.ads.InterstitialWrapper;
import config.AdConfig;
import config.RemoteConfig;
import id.heavenads.khanza.app.IklanApp;

/** The rules the interstitial rests on: the network walk, its timeouts, the counters, one close. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {

    /**
     * Clears the process-wide ad state so the next test does not inherit this one's wrapper or
     * counters.
     */
    @After
    public void forgetAds() {
        Ads.forget();
    }

    private static MaxInterstitialAd lasMax() {
        return InterstitialWrapper.instance.lasInterstitial.maxInterstitial;
    }

    @Test
    public void anEntryRoutesToItsNetworkByPrefix() throws Exception {
        // "max2" is no network of its own; the test shows it is served as a MAX ad by its prefix,
        // with the extra AdConfig registered below giving it its own keys.
        Ads.fresh("las", "admob,max2");
        Ads.network("admob").interstitialId = "";
        AdConfig max2 = new AdConfig("max2");
        max2.appId = "second-max-key";
        max2.interstitialId = "second-max-interstitial";
        AdHelper.holder.adConfigs.add(max2);
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        assertTrue(screen.tapGetsAd());
        assertFalse("the max2 entry loaded a MAX ad, which was shown", lasMax().isReady());
    }

    @Test
    public void theWalkEndsAtNoLoadOrAnUnknownName() throws Exception {
        // Both orders put max behind a stop point: "no_load" and the unknown "mopub" each end the
        // walk, so after AdMob fails on its empty id, max is never created and the guide still
        // opens once.
        for (String order : new String[]{"admob,no_load,max", "admob,mopub,max"}) {
            Ads.fresh("las", order);
            Ads.network("admob").interstitialId = "";
            Ads.GuideScreen screen = Ads.GuideScreen.open();

            screen.tap();
            Ads.idle(30);
            assertEquals(order, 1, screen.opened());
            assertNull(order + ": max is not tried", lasMax());
            assertFalse(order, Ads.loadingShown());
        }
    }

    @Test
    public void aNetworkThatOutlastsItsTimeoutGivesWayToTheNext() throws Exception {
        Ads.fresh("las", "admob,max");
        // AdMob's init is still running (from an earlier request) and outlasts the 2 s attempt.
        Ads.network("admob").timeout = 2;
        // Marking AdMob as initializing makes its attempt wait for an init that does not finish,
        // so only the 2 s timeout ends it.
        AdStateStore.setInitializing("admob", true);
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        screen.tap();
        // 1.9 s is just short of the 2 s timeout, so max is not tried yet; 0.3 s more passes it at
        // 2.2 s.
        Ads.idle(1.9);
        assertNull(lasMax());
        Ads.idle(0.3);
        assertTrue("max loads once admob timed out", lasMax() != null && lasMax().isReady());
        Ads.idle(30);
        assertFalse(lasMax().isReady());
        assertEquals(1, screen.opened());
    }

    @Test
    public void aResultInTimeStopsTheAttemptsTimeout() throws Exception {
        Ads.fresh("las", "admob,max");
        // Here AdMob answers within its 2 s, so the attempt's timer must stop; if it fired later
        // it would move on and create a max ad.
        Ads.network("admob").timeout = 2;
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        assertTrue(screen.tapGetsAd());
        Ads.idle(30);
        assertNull("no timeout moved on to max after admob's ad", lasMax());
        assertEquals(1, screen.opened());
    }

    @Test
    public void theInitialIntervalSkipsTheFirstTapsThenTheIntervalCounts() throws Exception {
        for (String type : new String[]{"las", "lap_no_timer"}) {
            RemoteConfig rc = Ads.fresh(type, "admob");
            // initialInterval 3 and interval 2: taps one and two are skipped, tap three shows an
            // ad, then every second tap after it, giving false, false, true, false, true, false.
            rc.initialInterval = 3;
            rc.interstitialInterval = 2;
            Ads.GuideScreen screen = Ads.GuideScreen.open();
            // lap_no_timer needs the wrapper made before the first tap so it can precache; the
            // second of idle gives it time.
            AdHelper.getInterstitialWrapper(screen.host); // as the main screen does when it opens
            Ads.idle(1);

            List<Boolean> ads = new ArrayList<>();
            for (int i = 0; i < 6; i++) ads.add(screen.tapGetsAd());
            assertEquals(type, List.of(false, false, true, false, true, false), ads);
        }
    }

    @Test
    public void aTapWhileAnAdIsUpIsReleasedAtOnceAndTheAdClosesOnce() throws Exception {
        Ads.fresh("las", "admob");
        Ads.GuideScreen screen = Ads.GuideScreen.open();

        screen.tap();
        Ads.idle(0.5);
        assertTrue(IklanApp.adShowing);
        // This tap comes while the first tap's ad is still up, and it opens its guide at once
        // instead of waiting for a second ad.
        screen.tap();
        assertEquals("the second tap opens its guide without an ad", 1, screen.opened());
        Ads.idle(5);
        assertEquals(2, screen.opened());
        assertFalse(IklanApp.adShowing);
        assertTrue("the next tap gets an ad again", screen.tapGetsAd());
    }
}
