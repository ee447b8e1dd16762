/*
 * Wraps one captured target and turns each listener call into one action on it. It collects jsoup
 * data, comment and CDATA text into a StringBuilder, delegates Smaato action, predicate and
 * request-body calls, and moves timed native loaders on after a failure. It also shows
 * interstitial and open ads, handles ad closes, records IronSource initialization in AdStateStore
 * and keeps Play review info. Only onFailed, onReady and onAdClosed read kind.
 */
package com.applovin.exoplayer2.a;

import ad.cache.CachedSwitchAdBig;

import config.AdConfig;

import android.util.Log;
import android.view.View;

import appopen.AppOpenAdHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;

import id.heavenads.khanza.app.IklanApp;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.ads.InterstitialWrapper;
import app.ads.StartAppDismissListener;
import app.ads.StartAppLoadHandler;

import java.io.OutputStream;

import ads.nativead.BigNativeAdBase;
import ads.nativead.NativeAdLoader;
import ads.nativead.TimedBigNativeAdLoader;
import ads.nativead.TimedNativeAdLoader;

import ads.openad.BaseAdLoader;

import com.google.android.play.core.review.ReviewInfo;

import rating.InAppReview;

import ads.AdStateStore;

import db.SwitchAdBigLoader;

import org.jsoup.select.NodeVisitor;

import app.ads.AdHelper;

/* Merged callback class; kind selects which captured call runs. */
public final class f0_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        Action0,
        Request.Body,
        Predicate,
        SwitchAdBigLoader.BigLoadCompleteListener,
        InterstitialAdManager.LoadingDoneCallback,
        InterstitialWrapper.CloseListener,
        InterstitialLoader.OnReadyListener,
        NativeAdLoader.AdLoadFailedCallback,
        BigNativeAdBase.BigAdCallback,
        BaseAdLoader.ShowCallback,
        InitializationListener,
        OnCompleteListener,
        NodeVisitor
{
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind; nothing is checked until a handler casts target.
     */
    public f0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /* Collects the text of data-bearing nodes into the captured builder. */
    @Override
    public final void head(Node node, int depth) {
        // Text is appended in visit order with no separator: visiting a node whose data is x and
        // then a comment y leaves xy. Elements and ordinary text nodes add nothing.
        StringBuilder buf = (StringBuilder) target;
        if (node instanceof DataNode) {
            buf.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            buf.append(((Comment) node).getData());
        } else if (node instanceof CDataNode) {
            buf.append(((CDataNode) node).text());
        }
    }

    /**
     * Nothing happens on leaving a node, so the output depends only on the order in which nodes
     * are entered.
     */
    @Override
    public final void tail(Node node, int depth) {
    }

    @Override
    public final void invoke() {
        // Runs DnsBasedResourceCache.b on the captured cache.
        DnsBasedResourceCache.b((DnsBasedResourceCache) target);
    }

    @Override
    public final void invoke(Object param) {
        // Forwards the listener argument with the captured target to a_2.h; kind is not read.
        a_2.h((b_2.a_2) target, (b_2) param);
    }

    @Override
    public final void onFailed() {
        // A failed native-ad load moves the captured timed loader on to its next source: a
        // TimedNativeAdLoader for kind 9, a TimedBigNativeAdLoader for any other kind.
        switch (kind) {
            case 9: {
                TimedNativeAdLoader loader = (TimedNativeAdLoader) target;
                loader.loadNext();
            }
            break;

            default: {
                TimedBigNativeAdLoader loader = (TimedBigNativeAdLoader) target;
                loader.loadNext();
            }
            break;
        }
    }

    @Override
    public final void onReady() {
        // Kind 5 expects an InterstitialAdManager, kind 8 a StartAppLoadHandler, and any other
        // kind a BaseAdLoader (open ad).
        switch (kind) {
            case 5: {
                InterstitialAdManager mgr = (InterstitialAdManager) target;
                // Shows the manager's AppLovin ad through its dialog; both fields must already be
                // set when this fires.
                mgr.applovinDialog.showAndRender(mgr.applovinAd);
            }
            break;

            case 8: {
                StartAppLoadHandler handler = (StartAppLoadHandler) target;
                // The StartAppDismissListener is built around the handler, so the dismissal is
                // routed back to that handler.
                handler.session.startAppAd.showAd(new StartAppDismissListener(handler));
            }
            break;

            default: {
                BaseAdLoader manager = (BaseAdLoader) target;
                // Here the open ad is shown without passing a listener.
                manager.startAppAd.showAd();
            }
            break;
        }
    }

    @Override
    public final void onAdClosed() {
        // Kind 6 forwards the close to the captured callback; any other kind handles the close of
        // an app-open ad.
        switch (kind) {
            case 6: {
                AdHelper.AdCallback callback = (AdHelper.AdCallback) target;
                callback.onAdClosed();
            }
            break;

            default: {
                IklanApp app = ((AppOpenAdHelper.ShowListener) target).outer.app;
                // openAdShowing is cleared before handleAdEvent runs, so the handler already sees
                // the ad as closed.
                app.openAdShowing = false;
                app.handleAdEvent("onAdClosed");
            }
            break;
        }
    }

    @Override
    public final void onComplete() {
        // Unlike n_2.onComplete, this does not mark any item as loaded.
        CachedSwitchAdBig item = (CachedSwitchAdBig) target;
        SwitchAdBigLoader.BigLoadCompleteListener listener = item.listener;

        if (listener != null) {
            listener.onComplete();
        } else {
            item.container.removeAllViews();
            // INVISIBLE keeps the container's layout space.
            item.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final boolean test(Object param) {
        // Returns whatever RewardedCsmAdLoader.c decides for the captured string and the event.
        return RewardedCsmAdLoader.c((String) target, (SMARewardedNetworkEvent) param);
    }

    @Override
    public final void onInitializationComplete() {
        // Runs when IronSource initialization completes. For the config's type it clears the
        // initializing flag, marks init finished and records success, in that order.
        AdConfig config = (AdConfig) target;
        String tag = AdHelper.getLogTag("InitAds");
        Log.d(tag, "RealInit Iron Sukses");
        AdStateStore.setInitializing(config.type, false);
        AdStateStore.markInitFinished(config.type);
        AdStateStore.setInitSuccess(config.type, true);
    }

    @Override
    public final void writeTo(OutputStream stream) {
        // Writes the captured byte array to the stream through Request.a.
        Request.a(stream, (byte[]) target);
    }

    @Override
    public final void onComplete(Task task) {
        InAppReview review = (InAppReview) target;

        // On failure reviewData keeps its earlier value, which may be null, and n_2.requestReview
        // then opens the store listing instead of the review flow.
        if (task.isSuccessful()) {
            review.reviewData = (ReviewInfo) task.getResult();
        }
    }
}
