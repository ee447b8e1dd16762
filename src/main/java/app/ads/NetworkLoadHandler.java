/*
 * Starts an interstitial load once an ad network's init result arrives. Kind 0 loads through
 * IronSource and any other kind through Vungle. Load events go to a listener built from the
 * manager, gate and RetryCallback. A failed init calls onRetry only while the gate is active.
 */
package app.ads;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import ads.ActivityGate;
import ads.AdNetworkInit;

import config.AdConfig;

public final class NetworkLoadHandler implements AdNetworkInit.InitResultCallback {
    public final int kind;
    public final InterstitialAdManager loader;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialAdManager.RetryCallback callback;

    public NetworkLoadHandler(InterstitialAdManager loader,
                            AdConfig config, ActivityGate gate,
                            InterstitialAdManager.RetryCallback callback, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        switch (kind) {
            case 0:
                if (success) {
                    Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load iron : ").append(config.type).toString());
                    // IronSource takes its listener through a static setter, so the listener is
                    // registered before loadInterstitial for this load's events to reach this gate
                    // and callback.
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(loader, gate, callback));
                    IronSource.loadInterstitial();
                } else if (gate.isActive()) {
                    callback.onRetry();
                }
                break;
            default:
                if (success) {
                    String tag = AdHelper.getLogTag(loader);
                    ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load vungle : "), config.interstitialId, tag);
                    // The same config.interstitialId that is logged above is used as the Vungle
                    // placement.
                    String placementId = config.interstitialId;
                    Vungle.loadAd(placementId, new VungleLoadCallback(loader, gate, callback));
                } else if (gate.isActive()) {
                    callback.onRetry();
                }
                break;
        }
    }
}
