/*
 * Maps each listener interface implemented here onto one action over the captured target and
 * payload. kind chooses the branch in apply, accept, invoke, onReady and onTimeout, while the
 * other handlers always assume one shape. The actions cover chaining interstitial loads, checking
 * whether any stored event exists for a transport context and routing VAST parse results to the
 * ad, icon, linear or wrapper parser. They also store a live flag before rechecking it, start the
 * Play in-app review or open the store listing, mark a big switch-ad item failed, show AdMob and
 * IronSource ads and report load timeouts.
 */
package com.applovin.exoplayer2.a;

import ad.cache.CachedAd;
import ad.cache.CachedSwitchAdBig;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.q0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import eventstore.EventStore;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.ads.InterstitialShower;

import java.util.List;

import ads.nativead.BigNativeAdBase;
import ads.nativead.NativeAdLoader;

import openad.IronSourceShowListener;
import ads.openad.BaseAdLoader;
import ads.openad.LoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewResultReceiver;

import rating.InAppReview;

import com.google.android.play.core.review.ReviewManager;

import ads.ActivityGate;
import ads.AdsSettingsLoader;

import db.SwitchAdBigLoader;

import transport.TransportContext;

import app.ads.AdHelper;

/* Merged callback class; kind selects which captured call runs. */
public final class n_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        EventStore.Operation,
        CheckedFunction,
        NonNullConsumer,
        SwitchAdBigLoader.BigLoadCompleteListener,
        InterstitialAdManager.LoadingDoneCallback,
        ActivityGate.TimeoutListener,
        InterstitialLoader.OnLoadFinishedListener,
        AdsSettingsLoader.LiveStateCallback,
        InAppReview.ReviewRequestListener
{
    /**
     * Read by apply, accept, invoke, onReady and onTimeout; ignored elsewhere.
     */
    public final int kind;
    /**
     * target is the object acted on and payload the second argument, usually a callback; each
     * handler casts both, so a mismatch fails only when that handler runs.
     */
    public final Object target;
    public final Object payload;

    public n_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onLoadFinished() {
        InterstitialLoader loader = (InterstitialLoader) target;
        InterstitialLoader.AdClosedListener listener = (InterstitialLoader.AdClosedListener) payload;
        // Starts the next load with the same close listener, so the listener is carried from one
        // load to the next.
        loader.loadNext(listener);
    }

    @Override
    public final Object apply(Object param) {
        switch (kind) {
            case 4: {
                EventStore store = (EventStore) target;
                TransportContext transportContext = (TransportContext) payload;
                SQLiteDatabase database = (SQLiteDatabase) param;

                /* Checks whether any event exists for the stored transport context. */
                Long contextId = EventStore.getTransportContextId(database, transportContext);
                // An unknown transport context gives a null id and FALSE without touching the
                // events table; otherwise at most one row is fetched, and readCursor with q0_2(14)
                // yields the Boolean returned.
                return contextId == null ? Boolean.FALSE
                        : (Boolean) EventStore.readCursor(store.getDatabase()
                        .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                        new q0_2(14));
            }

            default:
                // Any other kind passes both captured checked functions and param to
                // CheckedFunctionUtils.b and returns its result.
                return CheckedFunctionUtils.b((CheckedFunction) target, (CheckedFunction) payload, param);
        }
    }

    @Override
    public final void accept(Object val) {
        // Kind 6 goes to AdParser.e, 7 to IconParser.g, 8 to LinearParser.c and any other kind to
        // WrapperParser.a, each with the captured builder and list.
        switch (kind) {
            case 6:
                AdParser.e((Ad.Builder) target, (List) payload, (ParseResult) val);
                break;

            case 7:
                IconParser.g((Icon.Builder) target, (List) payload, (ParseResult) val);
                break;

            case 8:
                LinearParser.c((Linear.Builder) target, (List) payload, (ParseResult) val);
                break;

            default:
                WrapperParser.a((Wrapper.Builder) target, (List) payload, (ParseResult) val);
                break;
        }
    }

    @Override
    public final void onLiveState(boolean live) {
        AdsSettingsLoader loader = (AdsSettingsLoader) target;
        AdsSettingsLoader.LiveStateCallback callback = (AdsSettingsLoader.LiveStateCallback) payload;
        // The flag is stored before checkLiveState runs, so the check reads the new value.
        loader.liveFlag = live;
        loader.checkLiveState(callback);
    }

    @Override
    public final void invoke(Object param) {
        // The payload type follows kind: ak for 0, Exception for 1, g.a_2 for 2 and c.e_2 for any
        // other kind, each passed with target and the listener argument.
        switch (kind) {
            case 0:
                a_2.g0((b_2.a_2) target, (ak) payload, (b_2) param);
                break;

            case 1:
                a_2.o((b_2.a_2) target, (Exception) payload, (b_2) param);
                break;

            case 2:
                a_2.d0((b_2.a_2) target, (com.applovin.exoplayer2.g.a_2) payload, (b_2) param);
                break;

            default:
                a_2.s((b_2.a_2) target, (com.applovin.exoplayer2.c.e_2) payload, (b_2) param);
                break;
        }
    }

    /* Shows the in-app review flow when available, otherwise opens the store listing. */
    public final void requestReview(boolean accepted) {
        InAppReview review = (InAppReview) target;
        InAppReview.ReviewFinishListener listener = (InAppReview.ReviewFinishListener) payload;

        // When declined, the listener is told that the review flow is over.
        if (accepted) {
            // reviewData is set only by a successful review-info request; without it the store
            // listing is opened instead of the review flow.
            ReviewInfo reviewData = review.reviewData;
            if (reviewData != null) {
                ReviewManager launcher = review.launcher;
                Activity activity = review.activity;
                Task task;
                // A skipped review info gives an already finished task, so no screen is shown, but
                // the completion listener below is still attached.
                if (reviewData.isSkipped()) {
                    task = Tasks.forResult(null);
                } else {
                    // Otherwise the review screen is launched as a wrapper activity carrying the
                    // pending intent, the window's current system UI visibility and a result
                    // receiver that completes source on the launcher's handler.
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewData.getPendingIntent());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) launcher.handler, source));
                    activity.startActivity(intent);
                    task = source.getTask();
                }
                // Either task gets a completion listener built from the listener and 16.
                task.addOnCompleteListener(new com.applovin.exoplayer2.e.b.c_2(listener, 16));
            } else {
                String packageName = review.activity.getPackageName();
                // The market scheme is tried first; if no app can handle it, the web store page is
                // opened, and a failure there propagates. The listener is not called on this path.
                try {
                    review.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException ex) {
                    review.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        } else {
            listener.onReviewFinished();
        }
    }

    /**
     * Works like e_2.onComplete, but with a CachedSwitchAdBig host and its
     * BigLoadCompleteListener.
     */
    @Override
    public final void onComplete() {
        CachedSwitchAdBig host = (CachedSwitchAdBig) target;
        CachedAd item = (CachedAd) payload;

        // The item is marked failed before the listener is notified.
        item.failed = true;
        SwitchAdBigLoader.BigLoadCompleteListener listener = host.listener;
        if (listener != null) {
            listener.onComplete();
        } else {
            item.container.removeAllViews();
            item.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onReady() {
        switch (kind) {
            // Kind 11 shows the manager's AdMob ad on the captured activity.
            case 11: {
                InterstitialAdManager mgr = (InterstitialAdManager) target;
                Activity activity = (Activity) payload;
                mgr.admobAd.show(activity);
            }
            break;

            default: {
                BaseAdLoader manager = (BaseAdLoader) target;
                BaseAdLoader.ShowCallback cb = (BaseAdLoader.ShowCallback) payload;

                // ironSourceListener is replaced before showInterstitial is called, so the field
                // already holds the listener built with cb if the show reports back at once.
                manager.ironSourceListener = new IronSourceShowListener(manager, cb);
                IronSource.showInterstitial();
            }
            break;
        }
    }

    @Override
    public final void onTimeout() {
        // Kinds 12, 15 and 16 are explicit; any other kind expects a BaseAdLoader (open ad). Every branch
        // logs at debug level and then reports failure.
        switch (kind) {
            case 12: {
                InterstitialShower loader = (InterstitialShower) target;
                InterstitialShower.LoadCallback cb = (InterstitialShower.LoadCallback) payload;

                String tag = AdHelper.getLogTag(loader);
                Log.d(tag, "Load SplashAd Unity -> time out");
                cb.onFailed();
            }
            break;

            case 15: {
                NativeAdLoader ld = (NativeAdLoader) target;
                NativeAdLoader.AdLoadFailedCallback cb = (NativeAdLoader.AdLoadFailedCallback) payload;

                String tag = AdHelper.getLogTag(ld);
                Log.d(tag, "Load NativeAds Max -> time out");
                cb.onFailed();
            }
            break;

            case 16: {
                BigNativeAdBase ld = (BigNativeAdBase) target;
                BigNativeAdBase.BigAdCallback cb = (BigNativeAdBase.BigAdCallback) payload;

                String tag = AdHelper.getLogTag(ld);
                Log.d(tag, "Load NativeAdsMedium Max -> time out");
                cb.onFailed();
            }
            break;

            // Any other kind reports an open-ad load timeout to a LoadCallback.
            default: {
                BaseAdLoader manager = (BaseAdLoader) target;
                LoadCallback cb = (LoadCallback) payload;

                String tag = AdHelper.getLogTag(manager);
                Log.d(tag, "Load OpenAd Max-> time out");
                cb.onFailed();
            }
            break;
        }
    }
}
