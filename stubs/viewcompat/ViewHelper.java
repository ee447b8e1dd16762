// Stand-in for androidx.core's ViewCompat attach check, under the name the carried material code uses.
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static final class AttachApi {
        public static boolean isAttached(View view) {
            return view.isAttachedToWindow();
        }
    }
}
