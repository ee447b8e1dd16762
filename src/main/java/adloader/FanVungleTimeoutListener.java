/*
 * Reacts to a banner load timing out for FAN or Vungle. It logs which network timed out, then
 * calls the stored callback's onFailed() so the caller can move on. network 0 logs as Fan and any
 * other value logs as Vungle, and the value affects nothing else.
 */
package adloader;

import android.util.Log;

import ads.ActivityGate;
import app.ads.AdHelper;

public final class FanVungleTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerNetworkLoader loader;
    public final BannerNetworkLoader.Callback callback;
    /**
     * Selects the log prefix only.
     */
    public final int network;

    public FanVungleTimeoutListener(BannerNetworkLoader loader, BannerNetworkLoader.Callback callback, int network) {
        this.network = network;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // The two branches differ only in the log prefix, and each calls onFailed() once.
        switch (network) {
            case 0: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Fan -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
            default: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Vungle -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
        }
    }
}
