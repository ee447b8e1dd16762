/*
 * Handles the timeout of a banner load attempt by logging which network timed out and calling the
 * stored callback's onFailed(). The network value only chooses the log prefix: 0 is Max, 1 is
 * AppLovin and any other value is StartApp. BannerLoader builds it with network 1 and a
 * NextLoadCallback, so a timeout moves the loader on to its next network.
 */
package adloader;

import android.util.Log;

import ads.ActivityGate;
import app.ads.AdHelper;

public final class BannerTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerNetworkLoader loader;
    public final BannerNetworkLoader.Callback callback;
    public final int network;

    public BannerTimeoutListener(BannerNetworkLoader loader, BannerNetworkLoader.Callback callback, int network) {
        this.network = network;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // Every case makes the same onFailed() call, and only the log text differs.
        switch (network) {
            case 0: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Max -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                // onFailed() runs after the log line, once per onTimeout() call.
                callback.onFailed();
                return;
            }
            case 1: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner AppLovin -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
            default: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner StartApp -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
        }
    }
}
