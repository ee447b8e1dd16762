/*
 * Serves as the failure chain for the primary settings server. onSourceFailed tries the backup
 * server URL under a 10-unit timer. If that fails too, it loads the bundled asset. Any source that
 * loads reports true to the live-state callback, and only a failed asset load reports false.
 */
package ads;

import android.util.Log;

import app.backup.BackupResponseListener;
import app.ads.AdHelper;
import app.http.HttpRequest;
import app.http.RequestQueueHolder;
import app.runnables.BackupTimeoutListener;

import com.applovin.exoplayer2.a.n_2;
import com.applovin.exoplayer2.a.v_2;

public final class BackupSettingsCallback implements AdsSettingsLoader.AssetsLoadCallback {
    public final AdsSettingsLoader owner;
    /**
     * Holds the n_2 wrapper, used here through the LiveStateCallback type.
     */
    public final AdsSettingsLoader.LiveStateCallback callback;

    /**
     * onSourceFailed moves on to the backup server, and then to the bundled asset.
     */
    public BackupSettingsCallback(AdsSettingsLoader loader,
            n_2 liveStateCallback) {
        this.owner = loader;
        this.callback = liveStateCallback;
    }

    @Override
    public final void onSourceFailed() {
        AdsSettingsLoader loader = this.owner;
        // Falls back to the bundled asset settings when the backup server fails too
        AdsSettingsLoader.AssetsLoadCallback backupCallback = new AdsSettingsLoader.AssetsLoadCallback() {
            @Override
            public final void onSourceFailed() {
                BackupSettingsCallback.this.owner.loadFromAssets(new AdsSettingsLoader.AssetsLoadCallback() {
                    @Override
                    public final void onSourceFailed() {
                        // Reached when the asset load fails after the backup attempt.
                        BackupSettingsCallback.this.callback.onLiveState(false);
                    }

                    @Override
                    public final void onLoaded() {
                        BackupSettingsCallback.this.callback.onLiveState(true);
                    }
                });
            }

            @Override
            public final void onLoaded() {
                BackupSettingsCallback.this.callback.onLiveState(true);
            }
        };
        // A backup URL without an http prefix skips the network and goes straight to the asset
        // load through backupCallback.onSourceFailed.
        if (!AdHelper.backupServerUrl.startsWith("http")) {
            Log.e(AdHelper.getLogTag(loader), "BackupServerUrl tidak diawali http, skip dan anggap load gagal..!");
            backupCallback.onSourceFailed();
        } else {
            // The timer, the response listener and the error listener all receive backupCallback.
            // Unlike the primary request, shouldCache is left at its default here.
            ActivityGate timer = new ActivityGate(10L, new BackupTimeoutListener(backupCallback, 16));
            Log.d(AdHelper.getLogTag("AdsSettingsLoaderV2"), "Get loadDataFromBackupServer : " + AdHelper.backupServerUrl);
            HttpRequest request =
                    new HttpRequest(
                            AdHelper.backupServerUrl,
                            new BackupResponseListener(loader, timer, backupCallback),
                            new v_2(20, timer, backupCallback));
            RequestQueueHolder.get(loader.activity).add(request);
        }
    }

    /**
     * Settings loaded: reports onLiveState(true) without trying the backup or the assets.
     */
    @Override
    public final void onLoaded() {
        this.callback.onLiveState(true);
    }
}
