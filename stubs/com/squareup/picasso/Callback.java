// Stand-in for Picasso's Callback (the second argument of into(ImageView, Callback)).
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
