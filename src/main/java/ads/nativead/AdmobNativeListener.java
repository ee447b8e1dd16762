package ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Reports an AdMob native-ad load failure to the callback at most once.
 */
public final class AdmobNativeListener extends AdListener {
    public final NativeAdLoader.AdLoadFailedCallback callback;
    public final ActivityGate guard;
    public boolean failureReported;

    public AdmobNativeListener(ActivityGate guard, NativeAdLoader.AdLoadFailedCallback callback) {
        this.guard = guard;
        this.callback = callback;
    }

    // Logs the failure and notifies the callback once while the guard is still active.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Events that arrive after the gate is no longer active are dropped with no log and no
        // callback.
        if (this.guard.isActive()) {
            Log.d(AdHelper.getLogTag("NativeAds"), AdHelper.newLogBuilder("Load admob -> gagals : ").append(error.getMessage()).toString());
            // A listener can see more than one failure, and this flag limits callback.onFailed to
            // one call per listener instance.
            if (!this.failureReported) {
                this.callback.onFailed();
            }
            this.failureReported = true;
        }
    }
}
