/*
 * Drives each tab of the main screen loaded from the shipped settings and checks what its page
 * shows or starts. tab clicks the tab and idles the looper so the fragment at the same index has
 * built its view; rows are then bound through Screens.row before their texts are read.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.synoto.faiqguidehope.tampilan.KitigiriAct;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;
import config.FavoriteStore;

import java.util.ArrayList;

import model.Guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's tabs, with the shipped settings and content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsTest extends ScreenBase {
    /**
     * Tab positions with the shipped settings, where all five tabs show; ScreenRulesTest shows how
     * they shift when a tab is disabled.
     */
    private static final int RECENT = 0, CATEGORY = 1, FAVORITE = 2, MORE = 3, PRIVACY = 4;

    /** Selects tab {@code index} as the user does and returns the shown page's view. */
    private static View tab(UtamiAc main, int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).view.performClick();
        // Idling runs the work the click posted, so the selected fragment's view can be read.
        Screens.idle();
        return ((Fragment) main.fragments.get(index)).getView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recentListsAllGuidesAsClassicRows() throws Exception {
        UtamiAc main = Screens.main();
        RecyclerView list = tab(main, RECENT).findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof GuideListAdapter);
        assertEquals(AppConfig.guides.size(), list.getAdapter().getItemCount());
        // Rows must follow AppConfig.guides in order, title and category alike.
        for (int i = 0; i < AppConfig.guides.size(); i++) {
            View row = Screens.row(list, i);
            assertEquals(AppConfig.guides.get(i).title, text(row, R.id.txtTitle));
            assertEquals(AppConfig.guides.get(i).category, text(row, R.id.txtCategory));
        }
        View first = Screens.row(list, 0);
        assertEquals("Install the App", text(first, R.id.txtTitle));
        // The thumbnail arrives asynchronously, so the test waits up to ten seconds of app time
        // for a drawable instead of checking at once.
        assertTrue("thumbnail loaded", Screens.waitFor(() -> ((ImageView) first.findViewById(R.id.imgGuide)).getDrawable() != null));
    }

    @Test
    public void categoryTapOpensThatCategorysGuides() throws Exception {
        UtamiAc main = Screens.main();
        RecyclerView list = tab(main, CATEGORY).findViewById(R.id.recyclerView);
        assertEquals(AppConfig.categories.size(), list.getAdapter().getItemCount());
        // Row 1 is the Advanced category; tapping its layout starts the category screen, and
        // nextStarted waits because an interstitial may show before it.
        View advanced = Screens.row(list, 1);
        assertEquals("Advanced", text(advanced, R.id.txtCate));
        advanced.findViewById(R.id.layCategory).performClick();

        KitigiriAct category = (KitigiriAct) Screens.open(Screens.nextStarted(main));
        assertEquals("Advanced", ((Toolbar) category.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView guides = category.findViewById(R.id.recyclerView);
        // Only the two guides in the Advanced category appear, in the same order the search test
        // finds them.
        assertEquals(2, guides.getAdapter().getItemCount());
        assertEquals("Search Guides", text(Screens.row(guides, 0), R.id.txtTitle));
        assertEquals("Share the App", text(Screens.row(guides, 1), R.id.txtTitle));
    }

    @Test
    public void favoriteListsTheStoredFavourites() throws Exception {
        UtamiAc main = Screens.main();
        // The favourites are read from the store before the tab opens, so the list is compared
        // with what the splash seeded.
        ArrayList<Guide> favourites = FavoriteStore.getFavorites(main);
        RecyclerView list = tab(main, FAVORITE).findViewById(R.id.recyclerView);
        assertEquals(favourites.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < favourites.size(); i++) {
            assertEquals(favourites.get(i).title, text(Screens.row(list, i), R.id.txtTitle));
        }
    }

    @Test
    public void moreTapOpensTheLinkInABrowser() throws Exception {
        UtamiAc main = Screens.main();
        RecyclerView list = tab(main, MORE).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = Screens.row(list, 1);
        assertEquals("Synoto Tips", text(second, R.id.txtMore));
        second.findViewById(R.id.cd_more).performClick();
        // A tap on a more-apps card starts a view intent for the card's store link rather than a
        // screen of the app.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.synoto.tips", open.getDataString());
    }

    @Test
    public void privacyShowsThePolicyPage() throws Exception {
        UtamiAc main = Screens.main();
        // The Privacy page's root view is the WebView itself, and it must have loaded the URL from
        // the privacyPolicyUrl string resource.
        WebView page = (WebView) tab(main, PRIVACY);
        assertEquals(main.getString(R.string.privacyPolicyUrl), shadowOf(page).getLastLoadedUrl());
    }
}
