/*
 * Opens UtamiAc through the Screens helper and checks its toolbar title, the five tabs and the
 * fragment each one pages to, and the search, share, rate and exit menu items, the last of which
 * asks in a dialog before finishing.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synoto.faiqguidehope.tampilan.GolekAc;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import fragment.CategoryFragment;
import fragment.FavoriteFragment;
import fragment.MoreAppsFragment;
import fragment.PrivacyFragment;
import fragment.RecentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The main screen UtamiAc as the splash opens it with the shipped settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest extends ScreenBase {
    /**
     * The Play Store page of the app's package; share and rate must both point here.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.veed.io.labigsharimdev.apps";

    @Test
    public void showsAppNameAndTheConfiguredTabsEachPagingToItsFragment() throws Exception {
        UtamiAc main = Screens.main();
        Screens.png(main, "main");
        assertEquals("Guide", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // titles and pages are parallel arrays, index i being both tab i and pager item i.
        String[] titles = {"Recent", "Category", "Favorite", "More", "Privacy"};
        Class<?>[] pages = {RecentFragment.class, CategoryFragment.class, FavoriteFragment.class,
                MoreAppsFragment.class, PrivacyFragment.class};
        assertEquals(titles.length, tabs.getTabCount());
        // Walking from the last tab to the first means each click moves the pager off the item it
        // was on, tab 0 included, so every current-item check reflects the click.
        for (int i = titles.length - 1; i >= 0; i--) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(titles[i], String.valueOf(tab.getText()));
            assertNotNull(titles[i] + " icon", tab.getIcon());
            tab.view.performClick();
            Screens.idle();
            assertEquals(i, pager.getCurrentItem());
            // main.fragments holds the page fragments in tab order; each must be the expected
            // class, attached to the pager and visible.
            Fragment shown = (Fragment) main.fragments.get(i);
            assertTrue(titles[i] + " page", pages[i].isInstance(shown));
            assertNotNull(shown.getView());
            assertSame(titles[i] + " page shown", pager, shown.getView().getParent());
            assertEquals(View.VISIBLE, shown.getView().getVisibility());
        }
    }

    @Test
    public void menuSearchOpensTheSearchScreen() throws Exception {
        UtamiAc main = Screens.main();
        // The true result shows the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_search));
        assertEquals(GolekAc.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuShareSendsTheAppsStoreLink() throws Exception {
        UtamiAc main = Screens.main();
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_share));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text may carry a message before the link; only a trailing space and the link are
        // fixed, and the full text is the failure message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" " + STORE_LINK));
    }

    @Test
    public void menuRateOpensTheAppsStorePage() throws Exception {
        UtamiAc main = Screens.main();
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_rate));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void menuExitAsksThenClosesTheMainScreen() throws Exception {
        UtamiAc main = Screens.main();
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_exit));
        // The exit item only opens a confirmation dialog; the screen keeps running until its
        // positive button is pressed.
        assertFalse(main.isFinishing());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button click posts before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
