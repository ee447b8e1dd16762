package ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Reports an AdMob native ("big" layout) ad load failure to the callback at most once.
 */
public final class AdmobBigListener extends AdListener {
    public final ActivityGate guard;
    public final BigNativeAdBase.BigAdCallback callback;
    public boolean failureReported;

    public AdmobBigListener(ActivityGate guard, BigNativeAdBase.BigAdCallback callback) {
        this.guard = guard;
        this.callback = callback;
    }

    // Logs the failure and notifies the callback once while the guard is still active.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Failures that arrive after the gate is no longer active are ignored entirely.
        if (guard.isActive()) {
            Log.d(AdHelper.getLogTag("NativeAdsBig"), AdHelper.newLogBuilder("Load admob -> gagal -> ").append(error.getMessage()).toString());
            // The flag limits callback.onFailed to a single call per listener instance.
            if (!failureReported) {
                callback.onFailed();
            }
            failureReported = true;
        }
    }
}
