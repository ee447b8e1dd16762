/*
 * Opens the intro pages KenalanAc by ending the splash with enable_intro_guide switched on in the
 * settings, then walks them: the carousel's cap of five images, each page's content, Next to the
 * following page or from the last to the main screen, and Prev or Back one page back.
 * KenalanAc.currentPage is a static index the tests read after each move.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.synoto.faiqguidehope.tampilanintro.KenalanAc;
import com.synoto.faiqguidehope.tampilanintro.karosel.CarouselView;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The intro guide KenalanAc, which the splash opens when the settings enable it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroGuideTest extends ScreenBase {

    /**
     * The optional edit runs after the intro switch, on the same settings object, so a test can
     * add guides before the splash ends.
     */
    private static KenalanAc firstPage(Screens.Edit more) throws Exception {
        Intent intro = Screens.splashEnd(s -> {
            s.getJSONObject("app_settings").put("enable_intro_guide", true);
            if (more != null) more.apply(s);
        });
        assertEquals(KenalanAc.class.getName(), intro.getComponent().getClassName());
        return (KenalanAc) Screens.open(intro);
    }

    /**
     * A page may load its content as data or as a URL; the recorded data is preferred and the last
     * loaded URL is the fallback.
     */
    private static String content(KenalanAc page) {
        WebView wv = page.findViewById(R.id.webViewListGuide);
        return shadowOf(wv).getLastLoadDataWithBaseURL() != null
                ? shadowOf(wv).getLastLoadDataWithBaseURL().data : shadowOf(wv).getLastLoadedUrl();
    }

    /**
     * Returns the next intro page, or null when Next left the intro for another screen; the
     * assertion fails the test if Next started nothing.
     */
    private static KenalanAc next(KenalanAc page) throws Exception {
        page.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName().equals(KenalanAc.class.getName()) ? (KenalanAc) Screens.open(next) : null;
    }

    @Test
    public void carouselShowsUpToFiveGuideImagesAndThePageItsGuide() throws Exception {
        // three more guides, so that there are more than five in any case
        KenalanAc page = firstPage(s -> {
            // Copies of the first guide with new titles push the guide count past five, so the
            // carousel's cap is what limits its pages.
            JSONArray data = s.getJSONArray("Data");
            for (int i = 0; i < 3; i++) {
                data.put(new JSONObject(data.getJSONObject(0).toString()).put("title", "More " + i));
            }
        });
        Screens.png(page, "intro");
        CarouselView carousel = page.findViewById(R.id.carouselView);
        assertTrue(AppConfig.guides.size() > 5);
        assertEquals(5, carousel.getPageCount());
        // The slide image is not set at once, so the test polls until a drawable is there.
        assertTrue("slide image loaded", Screens.waitFor(() -> carousel.image.getDrawable() != null));
        assertTrue(content(page).contains("<h1>Install the App</h1>"));
        WebView wv = page.findViewById(R.id.webViewListGuide);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, wv.getSettings().getMixedContentMode());
    }

    @Test
    public void nextGoesToTheNextPageAndTheLastOneToTheMainScreen() throws Exception {
        KenalanAc page = firstPage(null);
        // Starts at 1 because firstPage is page 0; each Next must advance currentPage and load
        // that guide's link.
        for (int i = 1; i < AppConfig.guides.size(); i++) {
            page = next(page);
            assertEquals(i, KenalanAc.currentPage);
            assertTrue(content(page).contains(AppConfig.guides.get(i).link));
        }
        // On the last page Next leaves the intro for UtamiAc.
        page.findViewById(R.id.btnNext).performClick();
        assertEquals(UtamiAc.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prevAndBackGoOnePageBackAndTheFirstPageHasNoPrev() throws Exception {
        KenalanAc first = firstPage(null);
        assertEquals(View.GONE, first.findViewById(R.id.btnPrev).getVisibility());
        KenalanAc second = next(first);
        KenalanAc third = next(second);
        assertEquals(View.VISIBLE, third.findViewById(R.id.btnPrev).getVisibility());

        // Prev finishes the third page and moves currentPage back to 1; Back on the second
        // finishes it and returns to 0, leaving the first page running.
        third.findViewById(R.id.btnPrev).performClick();
        assertTrue(third.isFinishing());
        assertEquals(1, KenalanAc.currentPage);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(0, KenalanAc.currentPage);
        assertFalse(first.isFinishing());
    }
}
