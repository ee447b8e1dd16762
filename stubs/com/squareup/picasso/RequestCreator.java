// Stand-in for Picasso's RequestCreator: data = the request builder, deferred = set by fit(),
// into(ImageView, Callback) loads into the view.
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

public class RequestCreator {
    private final Picasso picasso;
    public final Request.Builder data;
    public boolean deferred;

    RequestCreator(Picasso picasso, Uri uri) {
        this.picasso = picasso;
        this.data = new Request.Builder(uri);
    }

    /** The callback may be null. */
    public void into(ImageView target, Callback callback) {
        picasso.into(this, target, callback);
    }
}
