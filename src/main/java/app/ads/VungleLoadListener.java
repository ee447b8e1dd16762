/*
 * Loads the Vungle placement named by config.interstitialId once SDK initialization reports its
 * result, and reports the outcome to the LoadCallback. Load success and load error are each
 * reported at most once, only while activeCheck.isActive() is true. A failed initialization
 * reports failure without loading.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class VungleLoadListener implements AdNetworkInit.InitResultCallback {
    public final AdConfig config;
    public final ActivityGate activeCheck;
    public final InterstitialShower.LoadCallback callback;

    public VungleLoadListener(AdConfig config,
                             ActivityGate activeCheck,
                             InterstitialShower.LoadCallback callback) {
        this.config = config;
        this.activeCheck = activeCheck;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean initialized) {
        if (initialized) {
            Vungle.loadAd(config.interstitialId, new LoadAdCallback() {
                // These flags are independent, so one load can report a success and later an
                // error. Events that arrive while the gate is inactive neither report nor set
                // them.
                private boolean loadNotified;
                private boolean failNotified;

                @Override
                public final void onAdLoad(String placementId) {
                    if (activeCheck.isActive()) {
                        if (!loadNotified) callback.onLoaded();
                        loadNotified = true;
                    }
                }

                @Override
                public final void onError(String placementId, VungleException exception) {
                    if (activeCheck.isActive()) {
                        if (!failNotified) callback.onFailed();
                        failNotified = true;
                    }
                }
            });
        } else {
            if (activeCheck.isActive()) callback.onFailed();
        }
    }
}
