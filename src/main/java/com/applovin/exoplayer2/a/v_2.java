package com.applovin.exoplayer2.a;

import android.util.Log;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import ad.cache.CachedAd;
import ad.cache.CachedNativeAdBig;
import ads.ActivityGate;
import ads.AdsSettingsLoader;
import ads.nativead.BigNativeAdBase;

import app.ads.AdHelper;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;
import app.ads.InterstitialLoader;
import app.ads.InterstitialShower;
import app.ads.UnityLoadRetryListener;
import app.ads.UnityShowCallback;
import app.ads.UnityDismissListener;
import config.AdConfig;

import network.ResponseHandler;

/* Merged callback class; kind selects which captured call runs. */
public final class v_2
        implements ResponseHandler.ErrorListener,
        InterstitialAdManager.LoadingDoneCallback,
        InterstitialLoader.OnReadyListener,
        ActivityGate.TimeoutListener,
        BigNativeAdBase.BigAdCallback
{
    public final int kind;
    public final Object target;
    public final Object payload;

    public v_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onError() {
        switch (kind) {
            case 20: {
                // The backup settings request failed. Only while the gate is active: then the
                // source counts as failed (onSourceFailed: try the next one, the bundled asset).
                ActivityGate gate = (ActivityGate) target;
                AdsSettingsLoader.AssetsLoadCallback cb = (AdsSettingsLoader.AssetsLoadCallback) payload;
                if (gate.isActive()) {
                    Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromBackupServer gagal");
                    cb.onSourceFailed();
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 13: {
                // Precache show of IronSource: the close comes back through the manager's
                // interstitialCallback, which IronSourceInterstitialListener calls.
                InterstitialAdManager mgr = (InterstitialAdManager) target;
                InterstitialAdManager.AdClosedCallback cb = (InterstitialAdManager.AdClosedCallback) payload;
                mgr.interstitialCallback = new InterstitialCallback(mgr, cb);
                IronSource.showInterstitial();
            }
            break;

            case 16:
            default: {
                // Load-and-show Unity: shows the placement that was just loaded; its end or
                // failure ends the flow (UnityDismissListener).
                UnityLoadRetryListener listener = (UnityLoadRetryListener) target;
                AdConfig config = (AdConfig) payload;
                UnityAds.show(listener.manager.activity, config.interstitialId, new UnityDismissListener(listener));
            }
            break;
        }
    }

    /** Kind 15: the splash shower shows the loaded Unity ad; its end releases the caller. */
    public final void show() {
        InterstitialShower shower = (InterstitialShower) target;
        InterstitialShower.ShowCallback cb = (InterstitialShower.ShowCallback) payload;
        UnityAds.show(shower.activity, shower.unityPlacement, new UnityShowCallback(cb));
    }

    @Override
    public final void onTimeout() {
        switch (kind) {
            case 18:
            default: {
                // Big native FAN step timed out: the loader moves on.
                BigNativeAdBase loader = (BigNativeAdBase) target;
                BigNativeAdBase.BigAdCallback cb = (BigNativeAdBase.BigAdCallback) payload;
                Log.d(AdHelper.getLogTag(loader), "Load NativeAdsBig FAN -> time out");
                cb.onFailed();
            }
            break;
        }
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 12:
            default: {
                // Cached big native: the entry is done; the owner's listener hears of the failure,
                // or the container is emptied and hidden (INVISIBLE keeps its layout space).
                CachedNativeAdBig host = (CachedNativeAdBig) target;
                CachedAd entry = (CachedAd) payload;
                entry.failed = true;
                BigNativeAdBase.BigAdCallback listener = host.listener;
                if (listener != null) {
                    listener.onFailed();
                } else {
                    entry.container.removeAllViews();
                    entry.container.setVisibility(View.INVISIBLE);
                }
            }
            break;
        }
    }
}
