/*
 * Turns each listener interface implemented here into one fixed call on the captured target and
 * payload, cast to the types that call needs. The three fields are final and set once. kind
 * chooses the branch in onReady, onTimeout, accept and invoke, while onComplete, onError and
 * onAdClosed always assume one shape. If a handler's casts do not fit the captured objects, it
 * fails with ClassCastException when it is called, not at construction.
 */
package com.applovin.exoplayer2.a;

import ad.cache.CachedAd;
import ad.cache.CachedSwitchAd;

import android.util.Log;
import android.view.View;

import adloader.MrecNetworkLoader;

import com.applovin.exoplayer2.ac_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.unity3d.ads.UnityAds;

import id.heavenads.khanza.app.IklanApp;

import app.ads.AdmobLoadCallback;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.ads.InterstitialWrapper;

import java.util.List;

import ads.nativead.BigNativeAdBase;
import ads.nativead.NativeAdLoader;

import network.ResponseHandler;

import ads.openad.BaseAdLoader;
import openad.UnityShowListener;

import ads.ActivityGate;
import ads.AdsSettingsLoader;

import db.SwitchAdLoader;

import app.ads.AdHelper;

/* Merged callback class; kind selects which captured call runs. */
public final class e_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        NonNullConsumer,
        ActivityGate.TimeoutListener,
        SwitchAdLoader.LoadCompleteListener,
        InterstitialAdManager.LoadingDoneCallback,
        InterstitialLoader.AdClosedListener,
        InterstitialLoader.OnReadyListener,
        ResponseHandler.ErrorListener
{
    /**
     * Read only by onReady, onTimeout, accept and invoke; the other handlers ignore it.
     */
    public final int kind;
    /**
     * The object the action works on, such as a loader, manager, gate or builder; its runtime type
     * must match the method called and, where one applies, the kind.
     */
    public final Object target;
    /**
     * The second captured argument, usually the callback to notify; in accept it is a List and in
     * invoke a value handed on to a_2.
     */
    public final Object payload;

    /**
     * Stores its arguments without checks, so a null or mistyped target or payload shows up only
     * when a handler casts or dereferences it.
     */
    public e_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Treats a finished switch-ad load as a failure of the captured item: the item is flagged,
     * then the host's listener is told, or, if the host has none, the item's own container is
     * cleared.
     */
    @Override
    public final void onComplete() {
        CachedSwitchAd host = (CachedSwitchAd) target;
        CachedAd item = (CachedAd) payload;

        // The item is marked failed before anyone is notified, so a listener that reads it already
        // sees true.
        item.failed = true;

        SwitchAdLoader.LoadCompleteListener listener = host.listener;
        if (listener != null) {
            listener.onComplete();
        } else {
            // With no listener to react, the container is emptied and made INVISIBLE, which hides
            // it but keeps its layout space.
            item.container.removeAllViews();
            item.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onReady() {
        // Kinds 10 and 8 are handled explicitly; every other kind expects a BaseAdLoader (open ad) target.
        switch (kind) {
            // Shows the captured AdMob interstitial on the activity held by the load callback's
            // session.
            case 10: {
                AdmobLoadCallback admobItem = (AdmobLoadCallback) target;
                InterstitialAd ad = (InterstitialAd) payload;
                ad.show(admobItem.session.activity);
            }
            break;

            // Kind 8 installs a close listener built from the manager and the captured closed
            // callback, then shows mgr.facebookAd.
            case 8: {
                InterstitialAdManager mgr = (InterstitialAdManager) target;
                InterstitialAdManager.AdClosedCallback cb = (InterstitialAdManager.AdClosedCallback) payload;

                // fanCloseListener is replaced before show() is called, so the field already holds the new
                // object if show reports back at once.
                mgr.fanCloseListener = new d0(10, mgr, cb);
                mgr.facebookAd.show();
            }
            break;

            // Any other kind shows Unity Ads for the manager's activity and placement id, with a
            // UnityShowListener that holds both the manager and cb.
            default: {
                BaseAdLoader manager = (BaseAdLoader) target;
                BaseAdLoader.ShowCallback cb = (BaseAdLoader.ShowCallback) payload;
                UnityAds.show(manager.activity, manager.unityPlacementId, new UnityShowListener(manager, cb));
            }
            break;
        }
    }

    @Override
    public final void onError() {
        ActivityGate g = (ActivityGate) target;
        AdsSettingsLoader.AssetsLoadCallback cb = (AdsSettingsLoader.AssetsLoadCallback) payload;

        // The failure is reported only while the gate is active; when isActive() is false the
        // error is dropped and cb.onSourceFailed() is not called.
        if (g.isActive()) {
            String tag = AdHelper.getLogTag("AdsSettingsLoaderV2");
            Log.e(tag, "loadDataFromServer gagal");
            // A failed server load ends in onSourceFailed, so the caller goes on to the backup
            // server.
            cb.onSourceFailed();
        }
    }

    @Override
    public final void onTimeout() {
        // Each branch logs a time-out under its loader's tag and then tells the captured callback;
        // only kind 7 logs at error level and asks for a retry instead of reporting a failure.
        switch (kind) {
            case 7: {
                InterstitialAdManager host = (InterstitialAdManager) target;
                InterstitialAdManager.RetryCallback cb = (InterstitialAdManager.RetryCallback) payload;

                String tag = AdHelper.getLogTag(host);
                Log.e(tag, "Load and Precache Admob -> time out");
                cb.onRetry();
            }
            break;

            case 5: {
                MrecNetworkLoader loader = (MrecNetworkLoader) target;
                MrecNetworkLoader.Callback cb = (MrecNetworkLoader.Callback) payload;

                String tag = AdHelper.getLogTag(loader);
                Log.d(tag, "Load Mrec Admob -> time out");
                cb.onFailed();
            }
            break;

            case 11: {
                NativeAdLoader ld = (NativeAdLoader) target;
                NativeAdLoader.AdLoadFailedCallback cb = (NativeAdLoader.AdLoadFailedCallback) payload;

                String tag = AdHelper.getLogTag(ld);
                Log.d(tag, "(NativeAds.java) Load NativeAds FAN -> time out");
                cb.onFailed();
            }
            break;

            // Any other kind expects a BigNativeAdBase target and its BigAdCallback.
            default: {
                BigNativeAdBase ld = (BigNativeAdBase) target;
                BigNativeAdBase.BigAdCallback cb = (BigNativeAdBase.BigAdCallback) payload;

                String tag = AdHelper.getLogTag(ld);
                Log.d(tag, "Load NativeAdsMedium StartApp -> time out");
                cb.onFailed();
            }
            break;
        }
    }

    @Override
    public final void onAdClosed() {
        InterstitialWrapper host = (InterstitialWrapper) target;
        InterstitialWrapper.CloseListener cb = (InterstitialWrapper.CloseListener) payload;

        // adShowing is cleared before cb runs, so cb and anything it triggers already see no ad as
        // showing.
        IklanApp.adShowing = false;
        cb.onAdClosed();
    }

    @Override
    public final void accept(Object param) {
        // Hands the parse result, with the captured builder and list, to CreativeParser.b when
        // kind is 3 and to LinearParser.a for any other kind.
        switch (kind) {
            case 3:
                CreativeParser.b((Creative.Builder) target, (List) payload, (ParseResult) param);
                break;

            default:
                LinearParser.a((Linear.Builder) target, (List) payload, (ParseResult) param);
                break;
        }
    }

    @Override
    public final void invoke(Object param) {
        // Passes the listener argument with target and payload to a_2.V when kind is 0 (payload an
        // ac_2), to a_2.x when kind is 1 (payload an Exception), and to a_2.h0 for any other kind.
        switch (kind) {
            case 0:
                a_2.V((b_2.a_2) target, (ac_2) payload, (b_2) param);
                break;

            case 1:
                a_2.x((b_2.a_2) target, (Exception) payload, (b_2) param);
                break;

            default:
                a_2.h0((b_2.a_2) target, (com.applovin.exoplayer2.h.m_2) payload, (b_2) param);
                break;
        }
    }
}
