package interstitial;

import static org.junit.Assert.assertEquals;

import com.applovin.exoplayer2.a.c0_2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdStateStore;

/** The splash ad walk, started where the start screen starts it: once the settings are live. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @After
    public void forgetAds() {
        Ads.forget();
    }

    @Test
    public void theSplashShowsItsAdThenGoesToTheNextScreen() throws Exception {
        Ads.fresh("las", "admob,max");
        SplashProbe splash = Robolectric.buildActivity(SplashProbe.class).setup().get();

        new c0_2(splash, 15).onLiveState(true);
        assertEquals(0, splash.nextCount);
        Ads.idle(1);
        // The first network of ad_order (admob, an app-open ad) loaded and was the one shown.
        assertEquals(List.of("admob"), Ads.splashShown());
        assertEquals(1, splash.nextCount);
        Ads.idle(30);
        assertEquals(1, splash.nextCount);
    }

    @Test
    public void withNoAdLoadedTheSplashGoesOnAtTheDeadline() throws Exception {
        Ads.fresh("las", "admob,max");
        // The first network's init is still running and outlasts the whole splash wait (8 s).
        Ads.network("admob").timeout = 30;
        AdStateStore.setInitializing("admob", true);
        SplashProbe splash = Robolectric.buildActivity(SplashProbe.class).setup().get();

        new c0_2(splash, 15).onLiveState(true);
        Ads.idle(7.8);
        assertEquals(0, splash.nextCount);
        Ads.idle(0.4);
        assertEquals(1, splash.nextCount);
        // The walk goes on after the deadline (max loads at 30 s), but nothing shows any more.
        Ads.idle(40);
        assertEquals(1, splash.nextCount);
        assertEquals(List.of(), Ads.splashShown());
    }
}
