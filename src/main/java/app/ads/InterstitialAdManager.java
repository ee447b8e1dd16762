/*
 * Chooses which ad network's loaded interstitial to show, walking a remotely configured network
 * order and skipping networks that are not ready. showInterstitial takes a name from
 * pickNextNetwork, applies the optional frequency gates, then shows the ad after the loading step
 * in showWithLoadingDialog, with a network-specific listener attached. Skipped or unavailable
 * shows release the caller at once through notifyAdClosed. Listeners such as MaxShowListener
 * release it after a real show, clear their ready flag and call resetRotation. The ready flags, ad
 * objects and counters are state shared with those listeners.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import actions.ShowAction;
import ads.AdsSettingsLoader;
import ads.LoadingViewBuilder;
import closing.AdCloseNotifier;

@SuppressWarnings({"deprecation", "unused", "MismatchedReadAndWriteOfArray", "CodeBlock2Expr"})
public class InterstitialAdManager extends LoadingViewBuilder  {

    public AppLovinInterstitialAdDialog applovinDialog;
    public AppLovinAd applovinAd;
    public com.applovin.exoplayer2.a.d0 fanCloseListener;
    public StartAppAd startAppAd;

    // A network counts as ready only when its flag is set and, where it has an ad object, that
    // object exists and reports loaded. MaxShowListener and VunglePlayListener clear their own
    // flags after a show.
    public boolean ironReady, applovinReady, admobReady, startAppReady,
            fanReady, maxReady, smaatoReady, vungleReady, unityReady;
    public MaxInterstitialAd maxAd;
    public InterstitialAd smaatoAd;
    public com.facebook.ads.InterstitialAd facebookAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public AdClosedCallback closeCallback;
    public InterstitialCallback interstitialCallback;
    public String pendingName;
    public String vunglePlacement;
    public String unityPlacement;
    public String adLabel;
    public int reloadCount = 0;
    // networkIndex is the next position in the configured order for pickNextNetwork.
    // intervalCounter and initialCounter count calls for the adType 2 gates in showInterstitial.
    public int networkIndex = 0, intervalCounter,initialCounter;

    public InterstitialAdManager(Activity activity) {
        super(activity);
    }

    // Runs callback once the loading step is over. With adLabel "lap" (in any case), a
    // non-cancelable progress dialog is shown, and LoadingTimer dismisses it and runs callback
    // after 1500 ms. Any other label runs callback at once. adLabel must be non-null, because
    // equalsIgnoreCase is called on it.
    public final void showWithLoadingDialog(String net, LoadingDoneCallback callback) {
        Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("Showing interstitial '").append(this.adLabel).append("' => ").append(net).toString());
        if (this.adLabel.equalsIgnoreCase("lap")) {
            ProgressDialog pd = new ProgressDialog(super.activity);
            pd.setMessage("Loading Ads..");
            pd.setCancelable(false);
            pd.show();
            new LoadingTimer(pd, callback).start();
        } else {
            callback.onReady();
        }

    }

    // Returns the first ready network at or after networkIndex, or "ad_disable" if there is none.
    // Each entry that is not ready recurses with the index already advanced, so the depth is
    // bounded by the length of the order. Every return path leaves networkIndex at 0, so the next
    // call starts from the top of the order. Names match by prefix, so "admob2" is handled as
    // admob.
    public final String pickNextNetwork() {
        String[] order = splitAdOrder(AdHelper.getConfigHolder(super.activity).remoteConfig.interstitialOrder);
        String net;
        // Past the end of the order, the placeholder name matches none of the prefixes below, so
        // the final else returns "ad_disable".
        if (order.length > networkIndex) {
            net = order[networkIndex];
            networkIndex++;
        } else net = "no_iklan";

        // Example: with order admob,max, admob not ready and max ready, index 0 gives admob and
        // the index becomes 1. The recursion then gives max and the index becomes 2. Max is ready,
        // so the index resets to 0 and "max" is returned.
        if (net.startsWith("smaato")) {
            if (smaatoAd != null && smaatoReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("vungle")) {
            if (Vungle.canPlayAd(vunglePlacement) && vungleReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("max")) {
            if (maxAd != null && maxAd.isReady() && maxReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("applovin")) {
            if (applovinDialog != null && applovinAd != null && applovinReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("admob")) {
            if (admobAd != null && admobReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("startapp")) {
            if (startAppAd != null && startAppAd.isReady() && startAppReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("unity")) {
            if (unityReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("fan")) {
            if (facebookAd != null && facebookAd.isAdLoaded() && fanReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else if (net.startsWith("iron")) {
            if(IronSource.isInterstitialReady() && ironReady) {
                networkIndex = 0;
            } else return pickNextNetwork();
        } else {
            // An unrecognized entry also lands here, which ends the search even if later entries
            // are ready.
            networkIndex = 0;
            return "ad_disable";
        }
        return net;
    }

    // Restarts the order at its first network and clears reloadCount before reloadAds is called.
    public final void resetRotation() {
        reloadCount = 0;
        networkIndex = 0;
        reloadAds();
    }

    // Releases the caller by posting callback through an AdCloseNotifier bound to the current
    // activity, rather than by invoking it inline.
    public final void notifyAdClosed(AdClosedCallback callback) {
        AdCloseNotifier runner = new AdCloseNotifier(super.activity);
        runner.post(new com.applovin.exoplayer2.a.c0_2(callback, 9));
    }

    // Shows an interstitial for act, or releases callback without one. act replaces the stored
    // activity first, so config lookups, dialogs and notifications all use it. adType 2 turns on
    // the initial and repeating gates.
    public final void showInterstitial(Activity act, int adType, AdClosedCallback callback) {
        super.activity = act;
        closeCallback = callback;

        // pickNextNetwork always leaves networkIndex at 0, so each call here scans the order from
        // its start.
        String name = pickNextNetwork();
        // Used as a modulus when adType is 2, so it must not be zero there.
        int interval = AdHelper.getConfigHolder(super.activity).remoteConfig.interstitialInterval;

        // When AdHelper.adsDisabled and AdsSettingsLoader.isDebug are both set, the caller is
        // released at once and no counter changes.
        if (AdHelper.adsDisabled && AdsSettingsLoader.isDebug) {
            Log.d(AdHelper.getLogTag(this), "DisableAds");
            notifyAdClosed(callback);
            return;
        }
        if (name.equals("ad_disable")) {
            Log.d(AdHelper.getLogTag(this), "Jenis iklan : semua iklan interstitial tidak ada yang ready -> reload");
            // The reload starts but this call goes on. The adType 2 counters still advance, and
            // the "ad_disable" branch at the end releases the caller.
            resetRotation();
        }
        // adType 2 applies the initial and repeating gates. Any other value clears both counters
        // and shows whenever a network is ready.
        if (adType == 2) {
            initialCounter++;
            if (initialCounter < AdHelper.getConfigHolder(act).remoteConfig.initialInterval()) {
                Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("CounterJedaWal '").append(this.initialCounter).append("' < '").append(AdHelper.getConfigHolder(act).remoteConfig.initialInterval()).append("' (interval awal), tdk tampil interstitial").toString());
                notifyAdClosed(callback);
                return;
            }
            // The call where initialCounter equals initialInterval is the first one shown and does
            // not advance intervalCounter. Every later call does advance it.
            if (initialCounter != AdHelper.getConfigHolder(act).remoteConfig.initialInterval()) {
                intervalCounter++;
            }

            // Past the threshold, only every interval-th call shows. Example with interval 2 and
            // initialInterval 3: call 4 makes intervalCounter 1 and is skipped; call 5 makes it 2
            // and shows.
            if (intervalCounter % interval != 0 && initialCounter != AdHelper.getConfigHolder(act).remoteConfig.initialInterval()) {
                Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("CounterJedas '").append(this.intervalCounter).append("' % '").append(interval).append("' (").append(name).append(") != 0, tdk tampil interstitial").toString());
                notifyAdClosed(callback);
                return;
            }
            if (initialCounter != AdHelper.getConfigHolder(act).remoteConfig.initialInterval()) {
                Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("CounterJedas '").append(intervalCounter).append("' % '").append(interval).append("' (").append(name).append(") == 0, tampil interstitial..").toString());
            }
        } else {
            // A call with any other adType restarts both gates, so the next adType 2 call again
            // waits out initialInterval.
            intervalCounter = initialCounter = 0;
        }

        // Each branch repeats the readiness test that pickNextNetwork used and returns once the
        // show is handed to showWithLoadingDialog. That return leaves intervalCounter untouched.
        if (!name.equals("ad_disable")) {
            Log.d(AdHelper.getLogTag(this), "Showing " + name);
            if (name.startsWith("smaato")) {
                if (smaatoAd != null && smaatoReady) {
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.a.y_2(13, this, act));
                    return;
                }

            } else if (name.startsWith("vungle")) {
                if (Vungle.canPlayAd(vunglePlacement) && vungleReady) {
                    showWithLoadingDialog(name, new ShowAction(this, name, callback, 2));
                    return;
                }

            } else if (name.startsWith("max")) {
                if (maxAd != null && maxAd.isReady() && maxReady) {
                    // The listener is set before the loading step, so a close or display failure
                    // of this show releases callback and resets the rotation.
                    maxAd.setListener(new MaxShowListener(this, name, callback));
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.e.b.c_2(this, 8));
                    return;
                }

            } else if (name.startsWith("applovin")) {
                if (applovinDialog != null && applovinAd != null && applovinReady) {
                    applovinDialog.setAdDisplayListener(new AppLovinDisplayListener(this, name, callback));
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.a.f0_2(this, 5));
                    return;
                }

            } else if (name.startsWith("admob")) {
                if (admobAd != null && admobReady) {
                    admobAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, name, callback));
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.a.n_2(11, this, act));
                    return;
                }

            } else if (name.startsWith("startapp")) {
                if (startAppAd != null && startAppAd.isReady() && startAppReady) {
                    showWithLoadingDialog(name, new InterstitialCallback(this, callback));
                    return;
                }

            } else if (name.startsWith("unity")) {
                if (unityReady) {
                    showWithLoadingDialog(name, new ShowOrLoadCallback(this, act, name, callback, 0));
                    return;
                }

            } else if (name.startsWith("fan")) {
                if (facebookAd != null && facebookAd.isAdLoaded() && fanReady) {
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.a.e_2(8, this, callback));
                    return;
                }

            } else if (name.startsWith("iron")) {
                if (IronSource.isInterstitialReady() && ironReady) {
                    showWithLoadingDialog(name, new com.applovin.exoplayer2.a.v_2(13, this, callback));
                    return;
                }

            } else {
                // An unrecognized name restarts the order and reloads before the caller is
                // released below.
                resetRotation();
            }
            // Reached only when the chosen network is no longer ready or its name is unknown; the
            // caller is still released.
            notifyAdClosed(callback);
            // intervalCounter ends at 1 after the increment, so with interval 2 the next gated call
            // shows.
            intervalCounter = 0;
        } else {
            notifyAdClosed(callback);
            // Set to -1 so the increment below leaves 0, and with interval 2 the next gated call is
            // skipped.
            intervalCounter = -1;
        }
        intervalCounter++;

    }

    // Implemented by subclasses.
    public void reloadAds() {
        throw null;
    }

    public interface RetryCallback {
        void onRetry();
    }

    public interface LoadingDoneCallback {
        void onReady();
    }

    public interface AdClosedCallback {
        void onAdClosed();
    }
}
