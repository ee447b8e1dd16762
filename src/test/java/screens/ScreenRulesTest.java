/*
 * Checks the app rules several screens rely on, each test building AppConfig from the shipped
 * settings through Screens.splashEnd or Screens.main, sometimes after editing the app_settings
 * JSON. Search is driven through SearchTest.type and read back with titles, favourites through two
 * splash ends and FavoriteStore, and tabs and list styles through UtamiAc's tab layout and
 * fragments list. ScreenBase resets the static settings after each test, since splashEnd writes
 * them.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.FeaturedGuideAdapter;
import app.guide.GuideBigAdapter;
import app.guide.GuideListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.synoto.faiqguidehope.tampilan.GolekAc;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;
import config.FavoriteStore;

import fragment.FavoriteFragment;
import fragment.MoreAppsFragment;

import java.util.ArrayList;
import java.util.HashSet;

import model.Guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the screens rest on: search matching, favourites, the tab set and the list style. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRulesTest extends ScreenBase {

    /**
     * Collects the title of every row the adapter reports, in adapter order; Screens.row lays the
     * activity out again for each position and asserts the row is bound, so a row that never gets
     * bound fails here instead of being left out.
     */
    private static ArrayList<String> titles(RecyclerView list) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) Screens.row(list, i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchMatchesTitleOrCategoryInAnyCaseAndWidensAgain() throws Exception {
        GolekAc search = SearchTest.openSearch();
        // category, any case
        assertEquals("[Search Guides, Share the App]", titles(SearchTest.type(search, "ADVANCED", 2)).toString());
        // part of a title
        assertEquals("[Share the App]", titles(SearchTest.type(search, "share", 1)).toString());
        // nothing matches: the empty note shows
        SearchTest.type(search, "zzz", 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.txtEmpty).getVisibility());
        // a shorter query searches all guides again
        SearchTest.type(search, "s", AppConfig.guides.size());
        assertEquals(View.GONE, search.findViewById(R.id.txtEmpty).getVisibility());
        // the filtering half runs on a worker thread and leaves the shown list to the publishing half
        ArrayList<Guide> shown = search.filter.adapter.guides;
        // Calling performFiltering directly, as the worker thread would, must leave the adapter
        // holding the very same list instance; only publishing may swap it, which is why identity
        // and not equality is checked.
        search.filter.performFiltering("share");
        assertSame(shown, search.filter.adapter.guides);
    }

    @Test
    public void favouritesAreSeededOnceOnTheFirstLaunchAndKeptWhole() throws Exception {
        // The first splash end counts as the first launch and seeds favourites: the test expects
        // min(5, guide count), e.g. 5 with 8 guides or 3 with 3, and no guide twice.
        Screens.splashEnd(null);
        ArrayList<Guide> seeded = FavoriteStore.getFavorites(RuntimeEnvironment.getApplication());
        assertEquals(Math.min(5, AppConfig.guides.size()), seeded.size());
        HashSet<Integer> ids = new HashSet<>();
        for (Guide g : seeded) ids.add(g.id);
        assertEquals("different guides", seeded.size(), ids.size());

        Guide first = seeded.get(0);
        // A second splash end must not reseed: the first favourite comes back with every stored
        // field equal, so the whole guide is kept, not only its id.
        Screens.splashEnd(null); // the second launch
        ArrayList<Guide> kept = FavoriteStore.getFavorites(RuntimeEnvironment.getApplication());
        assertEquals(seeded.size(), kept.size());
        Guide again = kept.get(0);
        assertEquals(first.id, again.id);
        assertEquals(first.title, again.title);
        assertEquals(first.category, again.category);
        assertEquals(first.image, again.image);
        assertEquals(first.link, again.link);
        assertEquals(first.videoId, again.videoId);

        // a first launch with no guides at all seeds nothing and goes on
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0).edit().putBoolean("first", true).commit();
        // Setting first back to true in MySharedPref makes the next splash end a first launch
        // again; with online and offline content both disabled there are no guides to seed, yet
        // the splash must still start a screen.
        assertNotNull(Screens.splashEnd(s -> s.getJSONObject("app_settings")
                .put("enable_online_content", false).put("enable_offline_content", false)));
        assertTrue(AppConfig.guides.isEmpty());
    }

    @Test
    public void tabSetFollowsTheSettings() throws Exception {
        // With category, more apps and privacy disabled only Recent and Favorite remain, so the
        // Favorite fragment sits at index 1 of main.fragments, matching its tab position.
        UtamiAc main = Screens.main(s -> s.getJSONObject("app_settings").put("enable_category", false)
                .put("enable_more_app", false).put("enable_privacy_policy", false));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Recent", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Favorite", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).view.performClick();
        assertTrue(main.fragments.get(1) instanceof FavoriteFragment);
        assertTrue(((Fragment) main.fragments.get(1)).isAdded());

        // Disabling only categories shifts the later tabs down by one: Favorite 1, More 2, Privacy
        // 3, against 2, 3 and 4 in TabsTest.
        main = Screens.main(s -> s.getJSONObject("app_settings").put("enable_category", false));
        tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Favorite", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("More", String.valueOf(tabs.getTabAt(2).getText()));
        assertEquals("Privacy", String.valueOf(tabs.getTabAt(3).getText()));
        tabs.getTabAt(2).view.performClick();
        assertTrue(main.fragments.get(2) instanceof MoreAppsFragment);
        assertTrue(((Fragment) main.fragments.get(2)).isAdded());
    }

    /**
     * Returns the adapter of the Recent page, fragments entry 0, whose view must already exist
     * after Screens.main has idled.
     */
    private static RecyclerView.Adapter<?> recentAdapter(String mode) throws Exception {
        UtamiAc main = Screens.main(s -> s.getJSONObject("app_settings").put("list_view_mode", mode));
        return ((RecyclerView) ((Fragment) main.fragments.get(0)).getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void listStyleFollowsListViewMode() throws Exception {
        assertTrue(recentAdapter("classic") instanceof GuideListAdapter);
        assertTrue(recentAdapter("jane_doe") instanceof GuideBigAdapter);
        assertTrue(recentAdapter("grid") instanceof FeaturedGuideAdapter);
    }
}
