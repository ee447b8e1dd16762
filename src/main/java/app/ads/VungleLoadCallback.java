/*
 * Receives the result of a Vungle load. Success marks InterstitialAdManager.vungleReady; failure
 * clears it and asks for one retry through RetryCallback. Failure handling is gated by the
 * ActivityGate and happens at most once per instance.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import ads.ActivityGate;

public final class VungleLoadCallback implements LoadAdCallback {
    public final InterstitialAdManager owner;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;
    /**
     * After the first failure, later errors on this instance still log and clear readiness but do
     * not trigger another retry.
     */
    public boolean failureReported;

    public VungleLoadCallback(InterstitialAdManager interstitialAdManager, ActivityGate gate, InterstitialAdManager.RetryCallback callback) {
        this.owner = interstitialAdManager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoad(String placementId) {
        gate.isActive();
        Log.d(getLogTag("IklanInterstitial"), "Load vungle : sukses");
        // Success only sets the flag and makes no callback. Callers learn of readiness by reading
        // vungleReady.
        owner.vungleReady = true;
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        if (gate.isActive()) {
            Log.e(getLogTag("IklanInterstitial"), newLogBuilder("Load vungle : gagal -> ").append(exception.getMessage()).toString());
            owner.vungleReady = false;
            if (!failureReported) {
                // onRetry is called instead of a failure report, so handling the failure is left
                // to the retry callback.
                callback.onRetry();
            }
            failureReported = true;
        }
    }
}
