/*
 * Pairs a target with a second object, payload, for ad loader callbacks, VAST parsing callbacks
 * and an event store read. apply(Object) loads up to one batch of stored events for a transport
 * context. It then reads their metadata rows through a c0_2 of kind 5 and rebuilds each event with
 * that metadata attached. onTimeout and onFailed report a load failure to a callback or tidy a
 * native ad container. onReady starts a Vungle interstitial, and onAdClosed finishes an
 * interstitial close on its manager.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.applovin.exoplayer2.am;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.vungle.warren.Vungle;

import eventstore.EventStore;
import eventstore.PersistedEvent;

import app.ads.VungleLoadAndShowListener;
import app.ads.VunglePlayCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import ads.nativead.BigNativeAdBase;

import transport.TransportContext;
import transport.TransportEvent;


/**
 * Like c0_2, with a second object, payload. kind selects the branch only in onTimeout, accept and invoke.
 */
public final class d0 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Operation,
        NonNullConsumer, ads.ActivityGate.TimeoutListener, ads.nativead.NativeAdLoader.AdLoadFailedCallback,
        app.ads.InterstitialAdManager.AdClosedCallback, app.ads.InterstitialLoader.OnReadyListener {
    /**
     * Used by onTimeout (7, 8), accept (3, 4, 5) and invoke (0); any other value takes that
     * switch's default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is kind, target, payload.
     */
    public d0(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The cached entry is marked as ended without an ad ({@code failed}) first, as the other
     * cached ads do. A set listener handles the failure; otherwise the container is emptied and
     * made INVISIBLE, so it still takes layout space.
     */
    @Override
    public final void onFailed() {
        // target supplies the listener, and payload is the cached entry whose container is
        // touched.
        ad.cache.CachedNativeAd nativeAd = (ad.cache.CachedNativeAd) target;
        ad.cache.CachedAd cachedAd = (ad.cache.CachedAd) this.payload;
        cachedAd.failed = true;
        BigNativeAdBase.BigAdCallback callback = nativeAd.listener;
        if (callback != null) {
            callback.onFailed();
        } else {
            cachedAd.container.removeAllViews();
            cachedAd.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final Object apply(Object param) {
        // target is the store, payload the transport context and param the open database. The
        // method returns the context's events in query order, each with its metadata added.
        EventStore store = (EventStore) target;
        TransportContext context = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) param;
        ArrayList list = new ArrayList<>();
        Long contextId = EventStore.getTransportContextId(database, context);
        int i = 0;
        // When the context has no stored id, no events are read and the list stays empty, but the
        // metadata query below still runs with the filter event_id IN ().
        if (contextId != null) {
            // The query's limit argument caps the rows at the store's load batch size. The cursor
            // is read by a j0_2 given the store, the list and the context.
            EventStore.readCursor(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.storeConfig.getLoadBatchSize())), new j0_2(store, list, context, 2));
        }
        HashMap map = new HashMap<>();
        // Builds a comma-separated id list with no trailing comma; for ids 4, 9 and 12 the filter
        // is event_id IN (4,9,12). i still starts at 0 here.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; i < list.size(); i++) {
            builder.append(((PersistedEvent) list.get(i)).getId());
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder idFilter = builder.append(')');
        // The c0_2 of kind 5 groups the metadata rows into map, keyed by event id, with a set of
        // entries as each value.
        EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                idFilter.toString(), null, null, null, null), new c0_2(map, 5));
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent storedEvent = (PersistedEvent) iterator.next();
            // Events with no metadata rows stay in the list as read.
            if (!map.containsKey(storedEvent.getId())) {
                continue;
            }
            TransportEvent.Builder recordBuilder = storedEvent.getEvent().toBuilder();
            for (EventStore.MetadataEntry entry
                    : (Set<EventStore.MetadataEntry>) map.get(storedEvent.getId())) {
                recordBuilder.addMetadata(entry.key, entry.value);
            }
            long eventId = storedEvent.getId();
            TransportContext eventContext = storedEvent.getTransportContext();
            TransportEvent record = recordBuilder.build();
            // iterator.set replaces the element in place, so list order, id and context are kept
            // while the event gains its metadata.
            iterator.set(new PersistedEvent(eventId, eventContext, record));
        }
        return list;
    }

    @Override
    public final void onReady() {
        // Plays the Vungle interstitial whose id comes from the AdConfig in payload, passes null
        // as the second argument, and wraps target in a VunglePlayCallback.
        VungleLoadAndShowListener vungleInterstitial = (VungleLoadAndShowListener) target;
        config.AdConfig adUnitIds = (config.AdConfig) this.payload;
        Vungle.playAd(adUnitIds.interstitialId, null, new VunglePlayCallback(vungleInterstitial));
    }

    /**
     * Kind 7 is the banner loader, 8 the MREC loader, and any other kind the native loader. Each
     * reports onFailed to the callback in payload.
     */
    @Override
    public final void onTimeout() {
        switch (this.kind) {
            case 7:
                {
                    adloader.BannerNetworkLoader bannerLoader = (adloader.BannerNetworkLoader) target;
                    adloader.BannerNetworkLoader.Callback callback = (adloader.BannerNetworkLoader.Callback) this.payload;
                    Log.d(app.ads.AdHelper.getLogTag(bannerLoader), "Load Banner Smatoo -> time out");
                    // The failure goes only to the callback in payload; the loader in target is
                    // used just for the log tag.
                    callback.onFailed();
                    return;
                }
            case 8:
                {
                    adloader.MrecNetworkLoader mrecLoader = (adloader.MrecNetworkLoader) target;
                    adloader.BannerNetworkLoader.Callback callback = (adloader.BannerNetworkLoader.Callback) this.payload;
                    Log.d(app.ads.AdHelper.getLogTag(mrecLoader), "Load Mrec Smatoo -> time out");
                    callback.onFailed();
                    return;
                }
            default:
                {
                    ads.nativead.NativeAdLoader nativeLoader = (ads.nativead.NativeAdLoader) target;
                    ads.nativead.NativeAdLoader.AdLoadFailedCallback callback =
                            (ads.nativead.NativeAdLoader.AdLoadFailedCallback) this.payload;
                    Log.d(app.ads.AdHelper.getLogTag(nativeLoader), "Load NativeAds StartApp -> time out");
                    callback.onFailed();
                    return;
                }
        }
    }

    @Override
    public final void onAdClosed() {
        app.ads.InterstitialAdManager manager = (app.ads.InterstitialAdManager) target;
        app.ads.InterstitialAdManager.AdClosedCallback callback =
                (app.ads.InterstitialAdManager.AdClosedCallback) this.payload;
        // fanReady is cleared before the callback runs, and rotation is reset only after it
        // returns.
        manager.fanReady = false;
        // payload is the callback handed to the manager's notifyAdClosed.
        manager.notifyAdClosed(callback);
        manager.resetRotation();
    }

    @Override
    public final void accept(Object param) {
        // Each kind casts target and payload differently before passing them, with the value, to a
        // static helper. Kind 3 takes two NonNullConsumers, and kind 4 takes a Set and a consumer
        // with a VastResult. Kind 5 takes a Creative.Builder, and any other kind a Linear.Builder,
        // each with a List and a ParseResult.
        switch (kind) {
            case 3:
                NonNullConsumerUtils.a((NonNullConsumer) target, (NonNullConsumer) payload, param);
                return;
            case 4:
                VastTreeBuilder.a((Set) target, (NonNullConsumer) payload, (VastResult) param);
                return;
            case 5:
                CreativeParser.d((Creative.Builder) target, (List) payload, (ParseResult) param);
                return;
            default:
                LinearParser.g((Linear.Builder) target, (List) payload, (ParseResult) param);
                return;
        }
    }

    @Override
    public final void invoke(Object param) {
        // Kind 0 treats payload as a com.applovin.exoplayer2.c.e_2, and any other kind treats it
        // as an am.
        switch (kind) {
            case 0:
                a_2.G((b_2.a_2) target, (com.applovin.exoplayer2.c.e_2) payload, (b_2) param);
                return;
            default:
                a_2.k((b_2.a_2) target, (am) payload, (b_2) param);
                return;
        }
    }
}
