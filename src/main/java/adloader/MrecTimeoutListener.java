package adloader;

import android.util.Log;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Logs an MREC load timeout and reports it to the callback as a failure. The kind only picks the
 * network named in the log: 0 Max, 1 AppLovin, 2 StartApp, 3 Fan, 4 Vungle, 5 Iron, other Unity.
 */
public final class MrecTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerNetworkLoader loader;
    public final BannerNetworkLoader.Callback callback;
    public final int network;

    public MrecTimeoutListener(BannerNetworkLoader loader, BannerNetworkLoader.Callback callback, int network) {
        this.loader = loader;
        this.callback = callback;
        this.network = network;
    }

    @Override
    public void onTimeout() {
        String name;
        switch (network) {
            case 0: name = "Max"; break;
            case 1: name = "AppLovin"; break;
            case 2: name = "StartApp"; break;
            case 3: name = "Fan"; break;
            case 4: name = "Vungle"; break;
            case 5: name = "Iron"; break;
            default: name = "Unity"; break;
        }
        Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load Mrec ").append(name).append(" -> time out").toString());
        callback.onFailed();
    }
}
