package interstitial;

import static org.junit.Assert.assertEquals;

import com.applovin.exoplayer2.a.c0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdStateStore;
import app.ads.AdHelper;
import app.ads.InterstitialWrapper;
import app.ads.PrecacheLoader;
import config.RemoteConfig;

/**
 * Each network's own paths (its listeners and dispatcher kinds) in each engine: its ad loads, shows
 * and releases the caller once after it closes; when it stalls, its timeout moves on to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryNetworkTest {
    private static final String[] NETWORKS = {"admob", "max", "applovin", "fan", "unity", "vungle", "startapp", "iron", "smaato"};

    @After
    public void forgetAds() {
        Ads.forget();
    }

    @Test
    public void loadAndShow() throws Exception {
        List<String> got = new ArrayList<>();
        for (String n : NETWORKS) {
            Ads.fresh("las", n);
            Ads.GuideScreen screen = Ads.GuideScreen.open();
            screen.tap();
            Ads.idle(1); // loaded; the ad shows after the 1.5 s loading dialog
            int beforeShow = screen.opened();
            Ads.idle(30);
            got.add(n + " " + beforeShow + "/" + screen.opened());
        }
        assertEquals(expect("0/1"), got);
    }

    @Test
    public void precache() throws Exception {
        List<String> got = new ArrayList<>();
        for (String n : NETWORKS) {
            Ads.fresh("lap_no_timer", n);
            Ads.GuideScreen screen = Ads.GuideScreen.open();
            AdHelper.getInterstitialWrapper(screen.host); // as the main screen does when it opens
            Ads.idle(2);
            // Both taps get an ad: the precached one, then the one precached after it closed.
            got.add(n + " " + screen.tapGetsAd() + "/" + screen.tapGetsAd());
        }
        assertEquals(expect("true/true"), got);
    }

    @Test
    public void splash() throws Exception {
        List<String> got = new ArrayList<>();
        List<String> want = new ArrayList<>();
        for (String n : NETWORKS) {
            for (String adType : n.equals("admob") || n.equals("max") ? new String[]{"interstitial", "open_ad"} : new String[]{"interstitial"}) {
                Ads.fresh("las", n).adOrder = n;
                Ads.network(n).adType = adType;
                SplashProbe splash = Robolectric.buildActivity(SplashProbe.class).setup().get();
                new c0_2(splash, 15).onLiveState(true);
                Ads.idle(30);
                got.add(n + " " + adType + " shown " + Ads.splashShown() + ", next " + splash.nextCount);
                want.add(n + " " + adType + " shown [" + n + "], next 1");
            }
        }
        assertEquals(want, got);
    }

    @Test
    public void aStalledNetworkGivesWayToTheNextAtItsTimeout() throws Exception {
        List<String> got = new ArrayList<>();
        List<String> want = new ArrayList<>();
        for (String n : NETWORKS) {
            String next = n.equals("admob") ? "max" : "admob";

            stall(Ads.fresh("las", n + "," + next), n);
            Ads.GuideScreen screen = Ads.GuideScreen.open();
            screen.tap();
            Ads.idle(30);
            got.add("las " + n + " opened " + screen.opened());
            want.add("las " + n + " opened 1");

            stall(Ads.fresh("lap_no_timer", n + "," + next), n);
            AdHelper.getInterstitialWrapper(Ads.GuideScreen.open().host);
            Ads.idle(3);
            PrecacheLoader lap = InterstitialWrapper.instance.lapNoTimerInterstitial;
            got.add("lap " + n + " next ready " + (n.equals("admob") ? lap.maxReady : lap.admobReady));
            want.add("lap " + n + " next ready true");

            if (!n.equals("applovin")) { // the splash loads AppLovin without waiting for an init
                stall(Ads.fresh("las", n + "," + next), n).adOrder = n + "," + next;
                SplashProbe splash = Robolectric.buildActivity(SplashProbe.class).setup().get();
                new c0_2(splash, 15).onLiveState(true);
                Ads.idle(3); // well before the 8 s deadline
                got.add("splash " + n + " next " + splash.nextCount);
                want.add("splash " + n + " next 1");
            }
        }
        assertEquals(want, got);
    }

    /** The network's init is still running and outlasts its 2 s attempt. */
    private static RemoteConfig stall(RemoteConfig rc, String n) {
        Ads.network(n).timeout = 2;
        AdStateStore.setInitializing(n, true);
        return rc;
    }

    private static List<String> expect(String each) {
        List<String> out = new ArrayList<>();
        for (String n : NETWORKS) out.add(n + " " + each);
        return out;
    }
}
