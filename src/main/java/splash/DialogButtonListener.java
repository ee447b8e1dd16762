package splash;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of the splash's "Server Error!" dialog (no settings source answered): it closes the
 * dialog and the splash activity, which ends the app.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    /** Only kind 0 (close the splash) is used. */
    public final int kind;

    public DialogButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
