// Stand-in for androidx.core's ViewCompat attach check, as the carried material code uses it.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static final class Api19Impl {
        public static boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }
}
