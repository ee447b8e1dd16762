package adloader;

import android.util.Log;

import ads.ActivityGate;
import helper.AdHelper;

/**
 * A value of 0 labels the timeout Iron, and any other value labels it Admob. Both fail the
 * callback in the same way.
 */
public final class IronAdmobTimeoutListener implements ActivityGate.TimeoutListener {
    public final BannerLoaderBase loader;
    public final BannerLoaderBase.LoadCallback callback;
    public final int network;

    public IronAdmobTimeoutListener(BannerLoaderBase loader, BannerLoaderBase.LoadCallback callback, int i) {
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
                StringBuilder stringBuilder = new StringBuilder("Load Banner Iron -> ");
                Log.d(AdHelper.tag(loader), stringBuilder.append("time out").toString());
                // The callback decides what happens next; for a loader's next-callback, that is
                // its next network.
                callback.onFailed();
                return;
            }
            default: {
                BannerLoaderBase loader2 = this.loader;
                BannerLoaderBase.LoadCallback callback2 = this.callback;
                StringBuilder stringBuilder2 = new StringBuilder("Load Banner Admob -> ");
                Log.d(AdHelper.tag(loader2), stringBuilder2.append("time out").toString());
                callback2.onFailed();
                return;
            }
        }
    }
}
