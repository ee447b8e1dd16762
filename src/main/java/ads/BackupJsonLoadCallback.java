package ads;

import android.util.Log;

import app.ads.AdHelper;

/**
 * Same swap as JsonLoadCallback, for the backup server: success goes to onFailure and failure goes
 * to onSuccess.
 */
public final class BackupJsonLoadCallback implements AdsSettingsLoader.LoadCallback {
    public final AdsSettingsLoader.AssetsLoadCallback callback;

    public BackupJsonLoadCallback(AdsSettingsLoader.AssetsLoadCallback assetsLoadCallback) {
        this.callback = assetsLoadCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onFailure();
    }

    @Override
    public final void onFailure() {
        Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer gagal_json");
        this.callback.onSuccess();
    }
}
