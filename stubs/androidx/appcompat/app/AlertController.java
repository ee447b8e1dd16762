// Stand-in for appcompat's AlertController, only for its nested AlertParams, obfuscated as b_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    private AlertController() {
    }

    /**
     * AlertParams (obfuscated): a = context, c = icon id, e = title, g = message,
     * h = positive button text, i = positive button listener.
     */
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
