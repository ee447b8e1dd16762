package rating;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * In-app review over the Play review service. On creation it asks the service for the review
 * information ({@link #reviewData}, filled when the request succeeds). {@link #launchReview} runs
 * the Play review flow, or, when the review information never arrived, opens the app's store page.
 * The finish listener is told when the flow is over.
 */
public final class InAppReview {

    /** The user's answer to the review request. */
    public interface ReviewRequestListener {
        void requestReview(boolean accepted);
    }

    /** Told when the review request is over (declined, or the review flow has finished). */
    public interface ReviewFinishListener {
        void onReviewFinished();
    }

    public final Activity activity;
    public final ReviewManager launcher;
    /** The review information from the Play service; null until (unless) it arrives. */
    public ReviewInfo reviewData;

    public InAppReview(Activity activity) {
        this.activity = activity;
        this.launcher = new ReviewManager(activity);
        // f0_2 keeps the review information when the request succeeds.
        launcher.requestReviewFlow().addOnCompleteListener(new com.applovin.exoplayer2.a.f0_2(this, 0));
    }

    /** Runs the review (the Play flow, or the store page) without asking first. */
    public void launchReview(ReviewFinishListener listener) {
        requestListener(listener).requestReview(true);
    }

    /** The review request for this review and listener (n_2 runs it). */
    public ReviewRequestListener requestListener(ReviewFinishListener listener) {
        return new com.applovin.exoplayer2.a.n_2(0, this, listener);
    }
}
