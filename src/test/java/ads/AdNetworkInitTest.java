/*
 * Runs ads.AdNetworkInit.initAdNetwork under Robolectric, where idle moves the clock on, and
 * checks the list of answers the requests get. Each case resets the settings first. An answer list
 * of [true, true] means each of two requests was answered once, with success.
 */
package ads;

import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.network;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import state.AppLiveState;

/**
 * ads.AdNetworkInit.initAdNetwork, the init every loader asks for before it loads: one answer per
 * request for every network type, and the wait-init, live-only and debug rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkInitTest {
    private static final String[] TYPES =
            {"admob", "max", "applovin", "fan", "unity", "vungle", "startapp", "iron", "smaato"};

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        freshSettings();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Asks for the init of this network twice, one request after the other; returns the answers. */
    private List<Boolean> requestTwice(AdConfig config) {
        List<Boolean> answers = new ArrayList<>();
        AdNetworkInit.initAdNetwork(config, activity, answers::add);
        // 15 seconds lets the first init finish, so the second request meets a network that is
        // already initialised.
        idle(15);
        AdNetworkInit.initAdNetwork(config, activity, answers::add);
        idle(15);
        return answers;
    }

    /** A fresh process: no network initialised yet. */
    private void freshProcess() throws Exception {
        freshSettings();
    }

    @Test
    public void everyNetworkAnswersOncePerRequestWithAndWithoutWaitInit() throws Exception {
        // Both waitInit values are run for every type, 18 cases in all, each from reset settings
        // so no earlier init carries over.
        for (boolean waitInit : new boolean[]{true, false}) {
            for (String type : TYPES) {
                freshProcess();
                AdConfig config = network(type);
                config.waitInit = waitInit;
                assertEquals(type + " waitInit=" + waitInit, List.of(true, true), requestTwice(config));
            }
        }
        freshProcess();
        // mopub is not among the known types: each request is still answered, with false, rather
        // than left waiting.
        assertEquals(List.of(false, false), requestTwice(new AdConfig("mopub")));
    }

    @Test
    public void aLiveOnlyNetworkIsRefusedWhileTheAppIsNotLiveAndTheRefusalIsKept() throws Exception {
        for (boolean waitInit : new boolean[]{true, false}) {
            for (String type : TYPES) {
                freshProcess();
                AppLiveState.active = false;
                AdConfig config = network(type);
                config.waitInit = waitInit;
                // Not live and live-only: the second false shows a later request does not retry
                // into a success.
                config.requiresLive = true;
                assertEquals(type + " waitInit=" + waitInit, List.of(false, false), requestTwice(config));
            }
        }
        // Live: the same entries initialise.
        for (String type : TYPES) {
            freshProcess();
            AppLiveState.active = true;
            // The flag is set through one network(type) call and read through another, so the test
            // relies on both returning the same settings entry.
            network(type).requiresLive = true;
            assertEquals(type, List.of(true, true), requestTwice(network(type)));
        }
        // Start.io also accepts the live state stored by an earlier run.
        freshProcess();
        // AppLiveState.active is not set in this step; the live state comes only from the
        // applivestore preference file under the key status.
        activity.getSharedPreferences("applivestore", Context.MODE_PRIVATE).edit().putBoolean("status", true).commit();
        network("startapp").requiresLive = true;
        assertEquals(List.of(true, true), requestTwice(network("startapp")));
    }

    @Test
    public void debugRunsInitialiseLiveOnlyNetworksAnyway() throws Exception {
        for (String type : TYPES) {
            freshProcess();
            // The live state is left as the reset settings have it; isDebug alone must let the
            // init through.
            AdsSettingsLoader.isDebug = true;
            network(type).requiresLive = true;
            assertEquals(type, List.of(true, true), requestTwice(network(type)));
        }
    }

    @Test
    public void aRequestDuringARunningInitWaitsForItsResult() throws Exception {
        // Start.io's init counts as done 2 s after it starts.
        List<Boolean> answers = new ArrayList<>();
        AdNetworkInit.initAdNetwork(network("startapp"), activity, answers::add);
        AdNetworkInit.initAdNetwork(network("startapp"), activity, answers::add);
        // Both requests go out before Start.io's 2 s have passed; at 1.5 s neither is answered, so
        // the second waits instead of answering at once.
        idle(1.5);
        assertEquals(List.of(), answers);
        idle(1);
        // At 2.5 s the init has finished and both waiting requests get its true.
        assertEquals(List.of(true, true), answers);
        idle(15);
        // A further 15 s adds no answer: each request is answered exactly once.
        assertEquals(List.of(true, true), answers);
    }
}
