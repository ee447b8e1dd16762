/*
 * Opens the search screen from the main screen's menu and checks that typing narrows the guide
 * list; openSearch and type are shared with ScreenRulesTest. type waits for the expected row count
 * because filtering finishes off the main thread.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synoto.faiqguidehope.tampilan.GolekAc;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The search screen GolekAc, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest extends ScreenBase {

    static GolekAc openSearch() throws Exception {
        UtamiAc main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.menu_search);
        return (GolekAc) Screens.open(shadowOf(main).getNextStartedActivity());
    }

    /** Types {@code query} into the search field and waits for the list to show {@code rows} guides. */
    static RecyclerView type(GolekAc search, String query, int rows) {
        ((EditText) search.findViewById(R.id.edtSearch)).setText(query);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == rows);
        // waitFor returns false on timeout instead of failing, so this assertion is what reports a
        // count that never arrived, naming the query.
        assertEquals("rows for \"" + query + "\"", rows, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void typingFiltersTheGuidesAndAnEmptyQueryShowsAll() throws Exception {
        GolekAc search = openSearch();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(AppConfig.guides.size(), list.getAdapter().getItemCount());

        // Mixed case still matches, leaving only the guide titled Search Guides.
        type(search, "sEaRcH", 1);
        assertEquals("Search Guides", ((TextView) Screens.row(list, 0).findViewById(R.id.txtTitle)).getText().toString());
        Screens.png(search, "search");
        // Clearing the field brings every guide back.
        type(search, "", AppConfig.guides.size());
    }
}
