package ads;

import android.util.Log;

import app.ads.AdHelper;

/**
 * Same as JsonLoadCallback, for the backup server: parsed settings go to onLoaded and bad JSON
 * goes to onSourceFailed.
 */
public final class BackupJsonLoadCallback implements AdsSettingsLoader.LoadCallback {
    public final AdsSettingsLoader.AssetsLoadCallback callback;

    public BackupJsonLoadCallback(AdsSettingsLoader.AssetsLoadCallback assetsLoadCallback) {
        this.callback = assetsLoadCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onLoaded();
    }

    @Override
    public final void onFailure() {
        Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer gagal_json");
        this.callback.onSourceFailed();
    }
}
