// Not a library class: a helper of the UI stand-ins (appcompat, cardview, recyclerview, material,
// YouTube player). It reads one app-namespace XML attribute by name ("app:cardCornerRadius", ...)
// through the theme, if the app's resources declare an attribute of that name; otherwise the
// caller's default is used.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads one attribute, looked up by name among the app's declared attrs, from a view's
 * AttributeSet. Null attrs, an undeclared name or an unset value give the caller's default, or
 * null for colors and strings. Each getter recycles the TypedArray. themeColor falls back to def
 * when reading throws.
 */
public final class StandInAttrs {
    private StandInAttrs() {
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    public static boolean getBoolean(Context context, AttributeSet attrs, String name, boolean def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getBoolean(0, def);
        } finally {
            a.recycle();
        }
    }

    public static int getInt(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getInt(0, def);
        } finally {
            a.recycle();
        }
    }

    public static float getDimension(Context context, AttributeSet attrs, String name, float def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getDimension(0, def);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static String getString(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }

    /** A color attribute of the theme (e.g. android.R.attr.colorPrimary), or def. */
    public static int themeColor(Context context, int attr, int def) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, def);
        } catch (RuntimeException e) {
            return def;
        } finally {
            a.recycle();
        }
    }
}
