package app.init;

import android.util.Log;

import ads.ActivityGate;
import ads.AdsSettingsLoader;
import ads.BackupSettingsCallback;
import ads.JsonLoadCallback;

import app.ads.AdHelper;

import network.ResponseHandler;

/**
 * The primary settings server's answer. In time (gate still active) it is parsed; bad JSON goes
 * on to the backup server (through JsonLoadCallback). A late answer is dropped: the timeout has
 * already moved on.
 */
public final class ServerResponseListener implements ResponseHandler.Listener {
    public final AdsSettingsLoader loader;
    public final ActivityGate gate;
    public final BackupSettingsCallback callback;
    public final int kind;

    public ServerResponseListener(AdsSettingsLoader loader, ActivityGate gate, BackupSettingsCallback callback, int kind) {
        this.loader = loader;
        this.gate = gate;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        if (!gate.isActive()) {
            Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromServer: answer after timeout, ignored");
            return;
        }
        Log.d(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromServer sukses");
        loader.parseServerSettings(response, new JsonLoadCallback(callback));
    }
}
