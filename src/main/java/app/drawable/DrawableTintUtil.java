/*
 * Tints drawables through DrawableCompat: applyTint wraps and mutates before setting a tint list
 * and an optional mode, and applyColorFilter sets or clears one color, using a SRC_IN color filter
 * on API 21 and tint calls on other levels.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintUtil {
    /**
     * Null in, null out. With a tint list it returns the wrapped, mutated drawable, which may be a
     * different object from the argument; otherwise it returns the same drawable, mutated first
     * only below API 23.
     */
    public static Drawable applyTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean shouldMutate = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            Drawable mutate = wrapped.mutate();
            DrawableCompat.Api21Impl.setTintList(mutate, colorStateList);
            if (mode != null) {
                DrawableCompat.Api21Impl.setTintMode(mutate, mode);
            }
            return mutate;
        } else if (!shouldMutate) {
            return drawable;
        } else {
            drawable.mutate();
            return drawable;
        }
    }

    /**
     * A color of 0 clears the filter or tint instead of applying it; the drawable must not be
     * null.
     */
    public static void applyColorFilter(Drawable drawable, int color) {
        boolean shouldTint = color != 0;

        // API 21 tints through a color filter
        if (Build.VERSION.SDK_INT == 21) {
            if (shouldTint) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (shouldTint) {
                DrawableCompat.Api21Impl.setTint(drawable, color);
            } else {
                DrawableCompat.Api21Impl.setTintList(drawable, null);
            }
        }
    }
}
