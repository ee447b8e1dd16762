/*
 * Taps the first guide row on the main screen's first page and follows the started intent to
 * PidioAct, checking that the guide passed in the "guide" extra is shown with its title, YouTube
 * video and HTML content, and that its WebView blocks mixed content.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.synoto.faiqguidehope.tampilan.UtamiAc;
import com.synoto.faiqguidehope.tampilan.pidio.PidioAct;
import com.veed.io.labigsharimdev.apps.R;

import model.Guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A guide tap on the main screen: the interstitial entry, then the guide screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideScreenTest extends ScreenBase {

    @Test
    public void guideTapShowsTheAdThenTheGuidesTitleVideoAndContent() throws Exception {
        UtamiAc main = Screens.main();
        RecyclerView recent = ((Fragment) main.fragments.get(0)).getView().findViewById(R.id.recyclerView);
        // The click goes to the row's layGuide view, the same view the interstitial tests tap.
        Screens.row(recent, 0).findViewById(R.id.layGuide).performClick();

        Intent next = Screens.nextStarted(main);
        assertEquals(PidioAct.class.getName(), next.getComponent().getClassName());
        assertEquals("Install the App", ((Guide) next.getSerializableExtra("guide")).title);

        PidioAct guide = (PidioAct) Screens.open(next);
        Screens.png(guide, "guide");
        // The title view shows the same title the extra carried.
        assertEquals("Install the App", ((TextView) guide.findViewById(R.id.txtJudulVideo)).getText().toString());
        YouTubePlayerView player = guide.findViewById(R.id.youtube_player_view);
        assertEquals("M7lc1UVf-VE", player.legacyTubePlayerView.getPlayer().getVideoId());
        WebView content = guide.findViewById(R.id.webViewVideoActivity);
        // The content is loaded with loadDataWithBaseURL, so the check reads the data the shadow
        // recorded; the guide's title leads it as an h1 heading.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains(
                "<h1>Install the App</h1><p>Open the store"));
        // a secure page loads no plain-http script or resource
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, content.getSettings().getMixedContentMode());
    }
}
