// Stand-in for Glide's entry point: with(activity).load(url).into(view), handed on to the image
// loader stand-in (Picasso), which loads asset and http(s) images.
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class Glide {
    private String url;

    private Glide() {
    }

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
        } else {
            Picasso.get().load(url).into(view, null);
        }
    }
}
