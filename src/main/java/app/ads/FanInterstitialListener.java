/*
 * Listens to a Facebook Audience Network interstitial and reports load success or failure to a
 * LoadCallback. Those reports are gated by the ActivityGate and happen at most once each. Unlike
 * the AdMob path, a successful load stores nothing on the manager. Dismissal is passed to whatever
 * FanShowListener the manager holds at that moment. Click, display and impression events are
 * ignored.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import ads.ActivityGate;

public final class FanInterstitialListener implements InterstitialAdListener {
    public final InterstitialShower manager;
    public final ActivityGate gate;
    public final InterstitialShower.LoadCallback callback;
    /**
     * These per-instance flags stop callback.onLoaded and callback.onFailed from firing twice if
     * the SDK repeats an event.
     */
    public boolean loaded;
    public boolean failureReported;

    public FanInterstitialListener(InterstitialShower manager, ActivityGate gate, InterstitialShower.LoadCallback callback) {
        this.manager = manager;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (gate.isActive()) {
            // Here the callback fires before the log line, which is the reverse of the AdMob
            // listeners' order.
            if (!loaded) callback.onLoaded();
            loaded = true;
            Log.d(getLogTag("IklanInterstitial"), "Load FAN : sukses");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (gate.isActive()) {
            Log.d(getLogTag("IklanInterstitial"), newLogBuilder("Load FAN : gagal -> ").append(adError.getErrorMessage()).toString());
            // A load error leaves loaded as it is, so an error after a success still reports
            // onFailed once.
            if (!failureReported) callback.onFailed();
            failureReported = true;
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is forwarded to manager.fanListener, which is read at the moment of dismissal
        // and is not gated. If no listener is set, the close is dropped and this
        // callback is not told.
        FanShowListener fanClosedListener = manager.fanListener;
        if (fanClosedListener != null) {
            fanClosedListener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // ignore
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // ignore
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // ignore
    }
}
