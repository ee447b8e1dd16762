// Stand-in for androidx.core's DrawableCompat (wrap, and the API-21+ Impl's setTint, setTintList,
// setTintMode) under the made-up name the tree uses, tinting.TintHelper; used by
// app.drawable.DrawableTintUtil.
package tinting;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintHelper {
    private TintHelper() {
    }

    /** On API 23+ a drawable tints itself, so it is its own wrapper. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static final class Impl {
        private Impl() {
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}
