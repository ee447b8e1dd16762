package app.handlers;

import android.util.Log;

import ads.ActivityGate;
import ads.BackupSettingsCallback;

import app.ads.AdHelper;

/** Timeout callbacks of the settings load; kind selects the captured call. */
public final class ServerTimeoutListener implements ActivityGate.TimeoutListener {
    public final Object target;
    public final int kind;

    public ServerTimeoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 19:
            default:
                // The primary settings server did not answer in time: go on to the backup server.
                Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromServer time out");
                ((BackupSettingsCallback) target).onSourceFailed();
                break;
        }
    }
}
