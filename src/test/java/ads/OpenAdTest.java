/*
 * Drives the app-open ad through the main screen's ActivityController. A TimingOpenAdLoader is
 * stored in IklanApp.openAdLoader and loaded with the app's own callback. Pausing and stopping,
 * then restarting and resuming, brings the app back to the foreground, where IklanApp decides
 * whether to show the ad. A shown loader gives its AdMob ad away and is replaced by a new loaded
 * one, while IklanApp.adShowing or the "las" mode leaves the same loader and ad in place. Two
 * tests call the loader directly: one for the single failure at the master timeout, one for an
 * immediate answer over an ad already held.
 */
package ads;

import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.network;
import static ads.AdsTestSupport.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoto.faiqguidehope.tampilan.UtamiAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ads.openad.LoadCallback;
import ads.openad.TimingOpenAdLoader;
import id.heavenads.khanza.app.IklanApp;

/**
 * The app-open ad: loaded over ad_order under the open-ad master timeout, as the start's
 * live-state callback (c0_2.onLiveState) starts it, and shown by IklanApp's lifecycle hook when
 * the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAdTest {
    private ActivityController<UtamiAc> screen;
    private IklanApp app;

    @Before
    public void setUp() throws Exception {
        freshSettings();
        // setup() takes the screen through create, start and resume, so the controller can later
        // be paused and restarted.
        screen = Robolectric.buildActivity(UtamiAc.class).setup();
        app = (IklanApp) screen.get().getApplication();
    }

    /** What c0_2.onLiveState(true) does when open_ad_mode is not "las". */
    private TimingOpenAdLoader loadOpenAd() {
        TimingOpenAdLoader loader = new TimingOpenAdLoader(screen.get());
        // The loader is stored in the app before loading, because the foreground hook looks for it
        // there.
        app.openAdLoader = loader;
        loader.loadWithTimeout(app.openAdCallback);
        return loader;
    }

    private void toBackgroundAndBack() {
        // Stopping and then restarting the same controller takes the app to the background and
        // back.
        screen.pause().stop();
        screen.restart().resume();
    }

    @Test
    public void theLoadedOpenAdShowsWhenTheAppComesBackButNotOverAnotherFullScreenAd() {
        TimingOpenAdLoader first = loadOpenAd();
        idle(1);
        assertTrue(first.ready && first.loaded);
        assertNotNull(first.admobOpenAd);

        // Another full-screen ad is showing: the open ad stays unused.
        IklanApp.adShowing = true;
        toBackgroundAndBack();
        idle(1);
        assertNotNull(first.admobOpenAd);
        assertSame(first, app.openAdLoader);

        IklanApp.adShowing = false;
        toBackgroundAndBack();
        idle(1);
        // Shown (the loader gave its ad away) and closed: a new one loads for the next return.
        assertNull(first.admobOpenAd);
        assertFalse(app.openAdShowing);
        assertNotSame(first, app.openAdLoader);
        assertTrue(app.openAdLoader.ready && app.openAdLoader.loaded);
    }

    @Test
    public void theWalkAnswersOnceAtTheMasterTimeoutWhenNoNetworkHasAnsweredYet() {
        // Smaato's init counts as done only 2 s after it starts; the master timeout is 1 s.
        settings().adOrder = "smaato";
        // With a 1 s master timeout, the 0.9 s and 0.2 s idles bracket it: no answer at 0.9 s,
        // exactly one failure by 1.1 s, and no second answer 10 s later, after the slower init
        // would have finished.
        settings().openAdTimeout = 1;
        List<String> answers = new ArrayList<>();
        TimingOpenAdLoader loader = new TimingOpenAdLoader(screen.get());
        loader.loadWithTimeout(new LoadCallback() {
            @Override
            public void onLoaded() {
                answers.add("loaded");
            }

            @Override
            public void onFailed() {
                answers.add("failed");
            }
        });
        idle(0.9);
        assertEquals(0, answers.size());
        idle(0.2);
        assertEquals(List.of("failed"), answers);
        idle(10);
        assertEquals(List.of("failed"), answers);
    }

    @Test
    public void aWalkOverAnAdTheLoaderAlreadyHoldsCountsItAsLoaded() {
        for (String type : new String[]{"admob", "applovin"}) {
            settings().adOrder = type;
            // Both networks are checked in one loop without a fresh reset, so the applovin pass
            // still carries the admob entry's edits.
            network(type).adType = "interstitial";
            network(type).loadInterval = 0;
            TimingOpenAdLoader loader = loadOpenAd();
            idle(1);
            assertTrue(type, loader.ready && loader.loaded);
            List<String> answers = new ArrayList<>();
            // Resetting adIndex to 0 restarts the walk at the entry whose ad the loader already
            // holds; no idle runs before the assertion, so the answer must come synchronously.
            loader.adIndex = 0;
            loader.loadNextAd(new LoadCallback() {
                @Override
                public void onLoaded() {
                    answers.add("loaded");
                }

                @Override
                public void onFailed() {
                    answers.add("failed");
                }
            });
            assertEquals(type, List.of("loaded"), answers);
        }
    }

    @Test
    public void noOpenAdShowsInLasMode() {
        TimingOpenAdLoader loader = loadOpenAd();
        idle(1);
        // The mode is switched only after the load, so the test shows it is read on return to the
        // foreground, not at load time.
        settings().openAdMode = "las";
        toBackgroundAndBack();
        idle(1);
        assertSame(loader, app.openAdLoader);
        assertNotNull(loader.admobOpenAd);
    }
}
