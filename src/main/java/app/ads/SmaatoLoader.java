/*
 * Loads a Smaato interstitial after ad network initialization reports its result, and shows it as
 * soon as it loads. A loaded ad is handed to InterstitialLoader.showInterstitial with a ready
 * listener that shows it. A failed init, load or display instead reports onLoadFinished, so the
 * caller can move on. Closing the ad finishes the owner and notifies the owner's current listener.
 */
package app.ads;

import static ads.AdsSettingsLoader.isDebug;
import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;

public final class SmaatoLoader implements AdNetworkInit.InitResultCallback {
    public final InterstitialLoader owner;
    public final AdConfig config;
    public final ActivityGate gate;
    public final InterstitialLoader.OnLoadFinishedListener callback;

    /**
     * The parameter order here, listener then loader, does not match the field order. Check the
     * order at each call site.
     */
    public SmaatoLoader(InterstitialLoader.OnLoadFinishedListener onLoadFinishedListener, InterstitialLoader interstitialLoader, ActivityGate gate, AdConfig config) {
        this.owner = interstitialLoader;
        this.config = config;
        this.gate = gate;
        this.callback = onLoadFinishedListener;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            String adSpaceId;
            if (isDebug) {
                // Debug builds request a fixed ad space id instead of config.interstitialId.
                adSpaceId = "130626426";
            } else {
                adSpaceId = config.interstitialId;
            }
            // loadAd is given a new listener each time, so the failure flag starts fresh for every
            // init result.
            Interstitial.loadAd(adSpaceId, new EventListener() {
                // There is no loaded flag. A successful load never calls onLoadFinished and only
                // starts the show path.
                public boolean failureReported = false;

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    if (gate.isActive()) {
                        Log.d(getLogTag("TimingInterstitialLoadAndShow"), "Load and Show smaato -> sukses");
                        // The ad is not shown directly. It is shown from onReady, which runs
                        // whenever showInterstitial calls it for config.type.
                        InterstitialLoader.showInterstitial(owner, config.type, new InterstitialLoader.OnReadyListener() {
                            @Override
                            public void onReady() {
                                // The ad is shown with the owner's context, read at onReady time
                                // and not when the ad loaded.
                                interstitialAd.showAd(SmaatoLoader.this.owner.context);
                            }
                        });
                    }
                }

                @Override
                public void onAdFailedToLoad(InterstitialRequestError interstitialRequestError) {
                    if (gate.isActive()) {
                        // The log line prints the request error's InterstitialError value.
                        Log.d(getLogTag("TimingInterstitialLoadAndShow"), newLogBuilder("Load smatoo gagal -> ").append(interstitialRequestError.getInterstitialError()).toString());
                        if (!failureReported) {
                            callback.onLoadFinished();
                        }
                        failureReported = true;
                    }
                }

                @Override
                public void onAdImpression(InterstitialAd interstitialAd) {
                    // ignore
                }

                @Override
                public void onAdClicked(InterstitialAd interstitialAd) {
                    // ignore
                }

                @Override
                public void onAdOpened(InterstitialAd interstitialAd) {
                    // ignore
                }

                @Override
                public void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError) {
                    // Display errors share failureReported with load failures. At most one
                    // onLoadFinished comes from this listener's failure paths combined.
                    if (gate.isActive()) {
                        if (!failureReported) {
                            callback.onLoadFinished();
                        }
                        failureReported = true;
                    }
                }

                @Override
                public void onAdTTLExpired(InterstitialAd interstitialAd) {
                    // ignore
                }

                @Override
                public void onAdClosed(InterstitialAd interstitialAd) {
                    // Closing is not gated. The owner is finished and its current
                    // listener is notified even after the gate turns inactive.
                    owner.finishAndNotify(owner.listener);
                }
            });
        } else if (gate.isActive()) {
            // Init failure skips loading entirely, and the caller hears onLoadFinished only if the
            // gate is still active.
            callback.onLoadFinished();
        }
    }
}
