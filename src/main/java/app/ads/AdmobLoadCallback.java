/*
 * Receives the AdMob interstitial load result for one InterstitialLoader session, and acts only
 * while the ActivityGate is active. A failure is logged and reported once through
 * OnLoadFinishedListener. A loaded ad gets a FullScreenDismissListener and is then passed to
 * InterstitialLoader.showInterstitial with the config's type. The dismiss listener reaches the
 * session through this object's public fields.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.ActivityGate;

import config.AdConfig;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialLoader session;
    public final ActivityGate gate;
    public final AdConfig config;
    public final InterstitialLoader.OnLoadFinishedListener callback;
    /**
     * Set on the first reported failure, so onLoadFinished fires at most once for this instance
     * even if failure is reported again.
     */
    public boolean loadFailureReported;

    public AdmobLoadCallback(InterstitialLoader.OnLoadFinishedListener callback, InterstitialLoader session, ActivityGate gate, AdConfig config) {
        this.session = session;
        this.gate = gate;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // While the gate is inactive the failure is dropped: nothing is logged, no callback fires
        // and the flag stays false.
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"),
                    AdHelper.newLogBuilder("Load admob : gagal -> ").append(loadAdError.getMessage()).toString());
            if (!loadFailureReported) {
                callback.onLoadFinished();
            }
            loadFailureReported = true;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        if (gate.isActive()) {
            Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load admob : sukses");
            // Attached before the show is requested, so that a dismissal and a failed show both
            // end the session through finishAndNotify.
            ad.setFullScreenContentCallback(new FullScreenDismissListener(this));
            // The show is handed to showInterstitial with the entry's type rather than
            // done directly.
            InterstitialLoader.showInterstitial(session, config.type,
                    new com.applovin.exoplayer2.a.e_2(10, this, ad));
        }
    }
}
