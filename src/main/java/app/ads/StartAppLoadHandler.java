/*
 * Loads a StartApp interstitial for an InterstitialLoader session after the SDK init result
 * arrives, and acts only while the ActivityGate is active. A failed init or a failed ad load ends
 * the load through OnLoadFinishedListener. A received ad is passed to
 * InterstitialLoader.showInterstitial with the config's type. The session's StartAppAd is created
 * on first use and reused afterwards.
 */
package app.ads;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import ads.ActivityGate;
import ads.AdNetworkInit;

import config.AdConfig;

public final class StartAppLoadHandler implements AdNetworkInit.InitResultCallback {

    public final InterstitialLoader session;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    public StartAppLoadHandler(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader session,
                             ActivityGate gate, AdConfig config) {
        this.session = session;
        this.config = config;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            String tag = AdHelper.getLogTag(this);
            ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load startapp : "), config.type, tag);
            if (session.startAppAd == null) {
                session.startAppAd = new StartAppAd(session.activity);
            }
            // A new listener is made for each load, so its loadFailed flag limits onLoadFinished
            // to one call for that load only.
            var listener = new AdEventListener() {
                boolean loadFailed;
                @Override
                public void onReceiveAd(Ad ad) {
                    if (gate.isActive()) {
                        Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load startapp : sukses");
                        InterstitialLoader.showInterstitial(session, config.type,
                                new com.applovin.exoplayer2.a.f0_2(StartAppLoadHandler.this, 8));
                    }
                }
                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    if (gate.isActive()) {
                        Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load startapp : gagal");
                        // Failures that arrive while the gate is inactive are dropped without
                        // setting the flag.
                        if (!loadFailed) {
                            callback.onLoadFinished();
                        }
                        loadFailed = true;
                    }
                }
            };
            session.startAppAd.loadAd(listener);
        } else if (gate.isActive()) {
            // An init failure is reported only while the gate is active; otherwise no callback
            // fires.
            callback.onLoadFinished();
        }
    }
}
