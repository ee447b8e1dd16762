// Stand-in for Picasso's Request; only its Builder is used: the uri, centerCrop and
// centerCropGravity.
package com.squareup.picasso;

import android.net.Uri;

public final class Request {
    private Request() {
    }

    public static final class Builder {
        public final Uri uri;
        public boolean centerCrop;
        public int centerCropGravity;

        Builder(Uri uri) {
            this.uri = uri;
        }
    }
}
