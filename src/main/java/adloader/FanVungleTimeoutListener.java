package adloader;

import android.util.Log;

import ads.ActivityGate;
import helper.AdHelper;

/**
 * Logs a timeout and fails the callback. A value of 0 labels it Fan, and any other value labels it
 * Vungle.
 */
public final class FanVungleTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerLoaderBase loader;
    public final BannerLoaderBase.LoadCallback callback;
    public final int network;

    public FanVungleTimeoutListener(BannerLoaderBase loader, BannerLoaderBase.LoadCallback callback, int i) {
        this.network = i;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        switch (network) {
            case 0: {
                BannerLoaderBase loader = this.loader;
                BannerLoaderBase.LoadCallback callback = this.callback;
                StringBuilder stringBuilder = new StringBuilder("Load Banner Fan -> ");
                Log.d(AdHelper.tag(loader), stringBuilder.append("time out").toString());
                // The failure is reported the same way whatever the label.
                callback.onFailed();
                return;
            }
            default: {
                BannerLoaderBase loader2 = this.loader;
                BannerLoaderBase.LoadCallback callback2 = this.callback;
                StringBuilder stringBuilder2 = new StringBuilder("Load Banner Vungle -> ");
                Log.d(AdHelper.tag(loader2), stringBuilder2.append("time out").toString());
                callback2.onFailed();
                return;
            }
        }
    }
}
