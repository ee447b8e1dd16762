/*
 * Dialog listener that finishes the loader's activity, whichever button was pressed.
 */
package ads;

import android.content.DialogInterface;

public final class AppExitListener implements DialogInterface.OnClickListener {
    public final AdsSettingsLoader owner;

    public AppExitListener(AdsSettingsLoader loader) {
        owner = loader;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
