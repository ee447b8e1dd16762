package app.backup;

import android.util.Log;

import ads.ActivityGate;
import ads.AdsSettingsLoader;
import ads.BackupJsonLoadCallback;

import app.ads.AdHelper;

import network.ResponseHandler;

/**
 * The backup settings server's answer. In time it is parsed; bad JSON goes on to the bundled
 * asset (through BackupJsonLoadCallback). A late answer is dropped.
 */
public final class BackupResponseListener implements ResponseHandler.Listener {
    public final AdsSettingsLoader loader;
    public final ActivityGate gate;
    public final AdsSettingsLoader.AssetsLoadCallback callback;

    public BackupResponseListener(AdsSettingsLoader loader, ActivityGate gate, AdsSettingsLoader.AssetsLoadCallback callback) {
        this.loader = loader;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        if (!gate.isActive()) {
            Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer: answer after timeout, ignored");
            return;
        }
        Log.d(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer sukses");
        loader.parseServerSettings(response, new BackupJsonLoadCallback(callback));
    }
}
