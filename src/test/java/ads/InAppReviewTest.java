/*
 * Covers both branches of InAppReview.launchReview(). The constructor fetches review data
 * asynchronously, hence the idle before reviewData is read. With data present, the launch starts
 * the Play Core dialog activity and runs the completion callback only once that activity has run.
 * With reviewData cleared, it starts an ACTION_VIEW intent on the market URI of the app's own
 * package.
 */
package ads;

import static ads.AdsTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rating.InAppReview;

/** rating.InAppReview: the review request through the Play review stand-in, or the store page. */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    private Activity activity;
    /**
     * Counts completion callbacks; setUp resets it, so each test starts at zero.
     */
    private int finished;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        finished = 0;
    }

    @Test
    public void anAcceptedReviewRunsThePlayReviewFlowUntilItReportsBack() {
        InAppReview review = new InAppReview(activity);
        idle(0.1);
        assertNotNull(review.reviewData);
        review.launchReview(() -> finished++);

        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(0, finished);
        // The review dialog (the stand-in) reports back: the request is over.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup();
        idle(0.1);
        assertEquals(1, finished);
    }

    @Test
    public void withoutReviewInformationTheStorePageOpens() {
        InAppReview review = new InAppReview(activity);
        idle(0.1);
        // Clearing the field forces the store-page branch, whatever the fetch returned.
        review.reviewData = null;
        review.launchReview(() -> finished++);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
