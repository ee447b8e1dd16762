/*
 * Runs the ad-settings startup sequence when the startup check calls onReady. It starts a status
 * check with a 13-unit timer. It then loads settings either from the settings server, with
 * BackupSettingsCallback as the failure chain, or, when there is no connection, from the bundled
 * asset through FailoverSettingsCallback. Both fallback callbacks report through the same n_2
 * wrapper around the loader and the caller's callback. Last, it checks that an asset JSON named
 * after the package exists.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.ads.AdHelper;
import app.handlers.ServerTimeoutListener;
import app.http.HttpRequest;
import app.http.RequestQueueHolder;
import app.init.ServerResponseListener;
import app.startup.StartupCheck;
import app.status.StatusCheckTask;
import app.status.StatusTimeoutAction;

import com.applovin.exoplayer2.a.c0_2;
import com.applovin.exoplayer2.q0_2;
import com.veed.io.labigsharimdev.apps.R;

import java.io.IOException;
import java.util.Random;

public final class AdsLoadTask implements StartupCheck.Callback {
    public final AdsSettingsLoader owner;
    public final AdsSettingsLoader.LiveStateCallback callback;

    /**
     * The c0_2 argument must be a LiveStateCallback, since it is stored in a field of that type.
     */
    public AdsLoadTask(AdsSettingsLoader loader, c0_2 liveStateCallback) {
        this.owner = loader;
        this.callback = liveStateCallback;
    }

    public final void onReady() {
        AdsSettingsLoader loader = this.owner;
        AdsSettingsLoader.LiveStateCallback liveStateCallback = this.callback;
        Activity activity = loader.activity;

        LoaderCallback loaderCallback = new LoaderCallback(loader, liveStateCallback);
        // The gate's timeout action wraps the same loaderCallback that the status task gets, so
        // the check and its timeout report to one listener.
        ActivityGate timer = new ActivityGate(13L, new StatusTimeoutAction(loaderCallback));
        new StatusCheckTask(activity, loaderCallback, timer).execute(new Void[0]);
        // Roughly one launch in a hundred reports the package name to the check endpoint
        if (new Random().nextInt(100) == 5 && !AdsSettingsLoader.isDebug
                && !AdsSettingsLoader.serverUrl.contains("demouser")) {
            // Debug builds and server URLs containing demouser never send this report, whatever
            // the random draw.
            String checkUrl = activity.getString(R.string.checkConnectionUrl) + "?id=" + activity.getPackageName();
            HttpRequest request = new HttpRequest(checkUrl, new q0_2(23), new com.applovin.exoplayer2.e.f.h_2(12));
            request.shouldCache = false;
            RequestQueueHolder.get(activity).add(request);
        }
        // One wrapper is built before the branch and shared by the online and offline paths, so
        // the caller's callback is reached the same way whichever source is used.
        com.applovin.exoplayer2.a.n_2 liveCallback = new com.applovin.exoplayer2.a.n_2(19, loader, liveStateCallback);
        if (loader.hasConnection) {
            BackupSettingsCallback backupSettingsCallback = new BackupSettingsCallback(loader, liveCallback);
            // A settings URL without an http prefix skips the server and goes straight to the
            // backup-then-asset chain, for example a value like ads.json.
            if (!loader.settingsUrl.startsWith("http")) {
                Log.e(AdHelper.getLogTag(loader), "ServerUrl tidak diawali http, skip dan anggap load gagal..!");
                backupSettingsCallback.onSourceFailed();
            } else {
                // The 15-unit timer, the response listener and the error listener all get the same
                // serverTimer and backupSettingsCallback.
                ActivityGate serverTimer = new ActivityGate(15L, new ServerTimeoutListener(backupSettingsCallback, 19));
                Log.d(AdHelper.getLogTag(loader), "Get loadDataFromServer : " + loader.settingsUrl);

                AdsSettingsLoader serverLoader = loader;
                HttpRequest serverRequest = new HttpRequest(serverLoader.settingsUrl,
                        new ServerResponseListener(serverLoader, serverTimer, backupSettingsCallback, 5),
                        new com.applovin.exoplayer2.a.e_2(14, serverTimer, backupSettingsCallback));
                serverRequest.shouldCache = false;
                RequestQueueHolder.get(serverLoader.activity).add(serverRequest);
            }
        } else {
            Log.e(AdHelper.getLogTag(loader), "Load AdsSettingLoader from asset because not connected to the internet");
            loader.loadFromAssets(new FailoverSettingsCallback(liveCallback));
        }
        // This check runs on both paths after the loads have started, so it changes nothing about
        // which source is tried; a missing file only logs and shows a long toast.
        try {
            loader.activity.getAssets().open(loader.activity.getPackageName() + ".json").close();
        } catch (IOException unused) {
            Log.e(AdHelper.getLogTag(loader), "Asset JSON file tidak ditemukan!!");
            Toast.makeText(loader.activity, "Asset not found : " + loader.activity.getPackageName() + ".json", Toast.LENGTH_LONG).show();
        }
    }
}
