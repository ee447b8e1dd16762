package app.runnables;

import android.util.Log;

import ads.ActivityGate;
import ads.AdsSettingsLoader;

import app.ads.AdHelper;

/** Timeout callbacks of the settings load; kind selects the captured call. */
public final class BackupTimeoutListener implements ActivityGate.TimeoutListener {
    public final Object target;
    public final int kind;

    public BackupTimeoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 16:
            default:
                // The backup settings server did not answer in time: "this source failed", go on
                // to the bundled asset.
                Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer time out");
                ((AdsSettingsLoader.AssetsLoadCallback) target).onSourceFailed();
                break;
        }
    }
}
