/*
 * Reacts to a banner load timing out for Iron or AdMob by logging the network name and calling the
 * stored callback's onFailed(), which lets the caller try its next option. network 0 logs as Iron
 * and any other value logs as Admob; the value changes nothing but the message.
 */
package adloader;

import android.util.Log;

import ads.ActivityGate;
import app.ads.AdHelper;

public final class IronAdmobTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerNetworkLoader loader;
    public final BannerNetworkLoader.Callback callback;
    /**
     * Selects the log prefix only.
     */
    public final int network;

    public IronAdmobTimeoutListener(BannerNetworkLoader loader, BannerNetworkLoader.Callback callback, int network) {
        this.network = network;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // The log line is written before onFailed(), so it appears even if the callback throws.
        switch (network) {
            case 0: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Iron -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
            default: {
                BannerNetworkLoader loader = this.loader;
                BannerNetworkLoader.Callback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Admob -> ");
                Log.d(AdHelper.getLogTag(loader), stringBuilder.append("time out").toString());
                callback.onFailed();
                return;
            }
        }
    }
}
