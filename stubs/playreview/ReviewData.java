// Stand-in for Play Core's review information (ReviewInfo internals): whether the review is skipped
// and the intent that opens the review dialog.
package playreview;

import android.app.PendingIntent;

public class ReviewData {
    private final PendingIntent pendingIntent;
    private final boolean skipped;

    public ReviewData(PendingIntent pendingIntent, boolean skipped) {
        this.pendingIntent = pendingIntent;
        this.skipped = skipped;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean isSkipped() {
        return skipped;
    }
}
