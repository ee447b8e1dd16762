package adloader;

import android.util.Log;

import ads.ActivityGate;
import helper.AdHelper;

/**
 * Logs a banner load timeout and reports it to the callback as a failure.
 */
public final class BannerTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerLoaderBase loader;
    public final BannerLoaderBase.LoadCallback callback;
    public final int network;

    public BannerTimeoutListener(BannerLoaderBase loader, BannerLoaderBase.LoadCallback callback, int i) {
        this.network = i;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        // The int only picks the log label: 0 is Max, 1 is AppLovin, anything else is StartApp.
        // Every case fails the callback the same way.
        switch (network) {
            case 0: {
                BannerLoaderBase loader = this.loader;
                BannerLoaderBase.LoadCallback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Max -> ");
                Log.d(AdHelper.tag(loader), stringBuilder.append("time out").toString());
                // When the callback is a NextLoadCallback, this failure makes the loader try its
                // next network.
                callback.onFailed();
                return;
            }
            case 1: {
                BannerLoaderBase loader2 = this.loader;
                BannerLoaderBase.LoadCallback callback2 = this.callback;
                StringBuilder stringBuilder2 = new StringBuilder("Load Banner AppLovin -> ");
                Log.d(AdHelper.tag(loader2), stringBuilder2.append("time out").toString());
                callback2.onFailed();
                return;
            }
            default: {
                BannerLoaderBase loader2 = this.loader;
                BannerLoaderBase.LoadCallback callback2 = this.callback;
                StringBuilder stringBuilder2 = new StringBuilder("Load Banner StartApp -> ");
                Log.d(AdHelper.tag(loader2), stringBuilder2.append("time out").toString());
                callback2.onFailed();
                return;
            }
        }
    }
}
