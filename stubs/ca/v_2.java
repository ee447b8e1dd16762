// Stand-in for Picasso's Request under its obfuscated name ca.v_2; only its Builder (a_2) is used:
// a = uri, e = centerCrop, f = centerCropGravity.
package ca;

import android.net.Uri;

public final class v_2 {
    private v_2() {
    }

    public static final class a_2 {
        public final Uri a;
        public boolean e;
        public int f;

        a_2(Uri uri) {
            this.a = uri;
        }
    }
}
