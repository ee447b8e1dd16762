// Stand-in for Picasso's RequestCreator under its obfuscated name ca.w_2: b = the request builder
// (data), c = deferred (set by fit()), a(ImageView, Callback) = into(target, callback).
package ca;

import android.net.Uri;
import android.widget.ImageView;

public class w_2 {
    private final s picasso;
    public final v_2.a_2 b;
    public boolean c;

    w_2(s picasso, Uri uri) {
        this.picasso = picasso;
        this.b = new v_2.a_2(uri);
    }

    /** into(ImageView, Callback); the callback may be null. */
    public void a(ImageView target, Callback callback) {
        picasso.into(this, target, callback);
    }
}
