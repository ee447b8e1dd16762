// Stand-in for appcompat's AlertDialog under its obfuscated name b_2, built on
// android.app.AlertDialog; its Builder is b_2.a_2 (field a = the AlertParams, a() = create()).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder (obfuscated). */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /** create(): a dialog with the title, message, icon and positive button of the params. */
        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            if (a.g != null) {
                dialog.setMessage(a.g);
            }
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            return dialog;
        }
    }
}
