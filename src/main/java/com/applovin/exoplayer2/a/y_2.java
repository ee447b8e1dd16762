package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;

import ads.ActivityGate;
import ads.nativead.BigNativeAdBase;
import app.ads.AdHelper;
import app.ads.AppLovinDismissListener;
import app.ads.AppLovinRetryListener;
import app.ads.CloseAdapter;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.ads.InterstitialShower;

/* Merged callback class; kind selects which captured call runs. */
public final class y_2
        implements InterstitialAdManager.LoadingDoneCallback,
        InterstitialLoader.OnReadyListener,
        ActivityGate.TimeoutListener
{
    /**
     * Chooses the branch in the methods that switch on it. A kind paired with the wrong target or
     * payload fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /** Arguments come as kind, target, payload, as in e_2. */
    public y_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 13: {
                // Precache show of the held Smaato interstitial on the caller's activity; its
                // close reaches the caller through the load listener (SmaatoInterstitialLoader).
                InterstitialAdManager mgr = (InterstitialAdManager) target;
                mgr.smaatoAd.showAd((Activity) payload);
            }
            break;

            case 15:
            default: {
                // Load-and-show AppLovin: the received ad is shown in a new dialog whose hide ends
                // the flow (AppLovinDismissListener).
                AppLovinRetryListener listener = (AppLovinRetryListener) target;
                Activity activity = listener.manager.activity;
                AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                dialog.setAdDisplayListener(new AppLovinDismissListener(listener));
                dialog.showAndRender((AppLovinAd) payload);
            }
            break;
        }
    }

    @Override
    public final void onTimeout() {
        switch (kind) {
            case 12: {
                InterstitialAdManager host = (InterstitialAdManager) target;
                InterstitialAdManager.RetryCallback cb = (InterstitialAdManager.RetryCallback) payload;
                Log.e(AdHelper.getLogTag(host), "Load and Precache StartApp -> time out");
                cb.onRetry();
            }
            break;

            case 16:
            default: {
                BigNativeAdBase loader = (BigNativeAdBase) target;
                BigNativeAdBase.BigAdCallback cb = (BigNativeAdBase.BigAdCallback) payload;
                Log.d(AdHelper.getLogTag(loader), "Load NativeAdsBig Admob -> time out");
                cb.onFailed();
            }
            break;
        }
    }

    /** Kind 14: the splash shower shows the IronSource interstitial; its close reaches the caller through closeAdapter. */
    public final void show() {
        InterstitialShower shower = (InterstitialShower) target;
        InterstitialShower.ShowCallback cb = (InterstitialShower.ShowCallback) payload;
        shower.closeAdapter = new CloseAdapter(cb);
        IronSource.showInterstitial();
    }

    /**
     * Result of AdNetworkInit.initAllNetworks (its onResult). No y_2 is built for it, since nothing
     * starts initAllNetworks, so there is nothing to run.
     */
    public final void onResult(boolean success) {
    }
}
