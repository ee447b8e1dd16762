/*
 * Loads a StartApp interstitial after ad network initialization reports its result, and reports
 * success or failure to a LoadCallback, gated by the ActivityGate. The StartAppAd object is kept
 * on the shared InterstitialShower and is created only when absent, so later loads reuse it. Init
 * failure reports onFailed without loading.
 */
package app.ads;

import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import ads.ActivityGate;
import ads.AdNetworkInit;

public final class StartAppLoader implements AdNetworkInit.InitResultCallback {
    public final InterstitialShower manager;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;

    public StartAppLoader(InterstitialShower manager, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            Log.d(getLogTag(this), "Load startapp");
            // The ad object is created once per manager. A later init result loads into the same
            // object instead of building a new one.
            if (manager.startAppAd == null) {
                manager.startAppAd = new StartAppAd(manager.context);
            }
            manager.startAppAd.loadAd(new AdEventListener() {
                // The flags belong to each load call, so every new init result can report onLoaded
                // or onFailed again.
                public boolean loaded;
                public boolean failureReported;

                @Override
                public void onReceiveAd(Ad ad) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), "Load startapp sukses");
                        if (!loaded) callback.onLoaded();
                        loaded = true;
                    }
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    if (gate.isActive()) {
                        Log.d(getLogTag(this), "Load startapp gagal");
                        // A failure leaves manager.startAppAd in place, so the next load reuses
                        // it.
                        if (!failureReported) callback.onFailed();
                        failureReported = true;
                    }
                }
            });
        } else {
            // With no successful init, nothing is created or loaded.
            if (gate.isActive()) callback.onFailed();
        }
    }
}
