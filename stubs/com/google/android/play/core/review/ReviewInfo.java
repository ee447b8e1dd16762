// Stand-in for Play Core's review information (ReviewInfo internals): whether the review is skipped
// and the intent that opens the review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean skipped;

    public ReviewInfo(PendingIntent pendingIntent, boolean skipped) {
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
