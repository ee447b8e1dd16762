package setup;

import android.util.Log;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.nativead.BigNativeAdBase;
import ads.nativead.MaxNativeListener;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Runs once the MAX init has answered for a big native: on success it loads a MAX native ad,
 * which MaxNativeListener shows or reports as failed; a failed init reports the failure while the
 * gate is still open.
 */
public final class MaxInitCallback implements AdNetworkInit.InitResultCallback {
    public final BigNativeAdBase owner;
    public final AdConfig adConfig;
    public final ActivityGate gate;
    public final BigNativeAdBase.BigAdCallback callback;
    public final int kind;

    public MaxInitCallback(BigNativeAdBase owner, AdConfig adConfig, ActivityGate gate, BigNativeAdBase.BigAdCallback callback, int kind) {
        this.owner = owner;
        this.adConfig = adConfig;
        this.gate = gate;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            if (gate.isActive()) {
                callback.onFailed();
            }
            return;
        }
        Log.d(AdHelper.getLogTag("NativeAdsBig"), AdHelper.newLogBuilder("Load max native -> ").append(adConfig.nativeId).toString());
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adConfig.nativeId, owner.activity);
        loader.setNativeAdListener(new MaxNativeListener(owner, gate, callback));
        loader.loadAd();
    }
}
