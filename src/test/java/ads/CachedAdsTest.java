package ads;

import static ads.AdsTestSupport.noAdAnywhere;
import static ads.AdsTestSupport.freshSettings;
import static ads.AdsTestSupport.idle;
import static ads.AdsTestSupport.loadShippedSettings;
import static ads.AdsTestSupport.network;
import static ads.AdsTestSupport.settings;
import static ads.AdsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import ad.cache.CachedNativeAd;
import ad.cache.CachedNativeAdBig;
import ad.cache.CachedSwitchAd;
import ad.cache.CachedSwitchAdBig;

/**
 * The cached ads (ad/cache): with caching on, an ad loads once under its key and moves into the
 * next container that asks for the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedAdsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        freshSettings();
        settings().cachingEnabled = true;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private LinearLayout container() {
        return new LinearLayout(activity);
    }

    /** Shows the cached ad of this kind ("switch", "switch_big", "native_big", "native") in a container. */
    private void show(String kind, LinearLayout container, String key) {
        switch (kind) {
            case "switch": new CachedSwitchAd(-876123, activity, container, key, "Test").show(); break;
            case "switch_big": new CachedSwitchAdBig(-876123, activity, container, key, "Test").show(); break;
            case "native_big": new CachedNativeAdBig(-876123, activity, container, key, "Test").show(); break;
            default: new CachedNativeAd(-876123, activity, container, key, "Test").show(); break;
        }
    }

    @Test
    public void aCachedAdMovesToTheNextContainerWithTheSameKey() throws Exception {
        for (String kind : new String[]{"switch", "switch_big", "native_big", "native"}) {
            freshSettings();
            settings().cachingEnabled = true;
            LinearLayout first = container();
            show(kind, first, "home");
            idle(1);
            assertEquals(kind, 1, first.getChildCount());
            View holder = first.getChildAt(0);
            String ad = texts(holder);
            assertTrue(kind + ": " + ad, ad.startsWith("AdMob"));

            // No network can give an ad now, so the ad shown must be the cached one.
            noAdAnywhere();
            LinearLayout second = container();
            show(kind, second, "home");
            idle(30);
            assertEquals(kind, 0, first.getChildCount());
            assertEquals(kind, 1, second.getChildCount());
            assertSame(kind, holder, second.getChildAt(0));
            assertEquals(kind, ad, texts(second));

            // Another key loads its own ad (and, without ids, hides its container).
            LinearLayout other = container();
            show(kind, other, "detail");
            idle(30);
            assertEquals(kind, View.INVISIBLE, other.getVisibility());
            assertEquals(kind, 1, second.getChildCount());
        }
    }

    @Test
    public void aKeyWhoseWalkEndedWithoutAnAdHidesLaterContainers() throws Exception {
        noAdAnywhere();
        LinearLayout first = container();
        new CachedSwitchAd(-876123, activity, first, "home", "Test").show();
        idle(30);
        assertEquals(View.INVISIBLE, first.getVisibility());

        loadShippedSettings();
        settings().cachingEnabled = true;
        LinearLayout second = container();
        new CachedSwitchAd(-876123, activity, second, "home", "Test").show();
        idle(1);
        // Ids are back, but the key's walk has ended: no new load, the container is hidden.
        assertEquals(View.INVISIBLE, second.getVisibility());
        assertEquals(0, second.getChildCount());
    }
}
