/*
 * Serves three uses with the same three captured objects, whose meaning depends on the method
 * called. As an EventStore operation it reads a cursor of event rows and appends one
 * PersistedEvent per row to the captured list. As a NonNullConsumer it hands a VAST parse result
 * to VastTreeBuilder.b. As a player listener it forwards to a_2.N or a_2.J depending on kind.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.e.f.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;

import encoding.Encoding;

import eventstore.EventStore;
import eventstore.PersistedEvent;

import java.util.HashMap;
import java.util.List;

import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportEvent;

/* Merged callback class; kind selects which captured call runs. */
public final class j0_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        EventStore.Operation,
        NonNullConsumer
{
    public final int kind;
    public final Object target;
    /**
     * A List of events in apply, a NonNullConsumer in accept and a player value in invoke.
     */
    public final Object items;
    /**
     * The TransportContext given to every PersistedEvent in apply; a Logger in accept.
     */
    public final Object transportKey;

    public j0_2(Object target, Object items, Object transportKey, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.transportKey = transportKey;
    }

    /* Reads every event row of the cursor, loading the payload separately when it is not stored inline. */
    @Override
    public final Object apply(Object param) {
        EventStore store = (EventStore) target;
        List events = (List) items;
        TransportContext transportContext = (TransportContext) transportKey;
        Cursor cursor = (Cursor) param;

        // An empty cursor adds nothing, and apply always returns null, so results come back only
        // through the list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A nonzero column 7 means the payload bytes sit in column 5 of this row; zero means
            // they are stored in event_payloads.
            boolean inlinePayload = cursor.getInt(7) != 0;
            TransportEvent.Builder builder = new TransportEvent.Builder();
            builder.metadata = new HashMap<>();
            String transportName = cursor.getString(1);
            // A null name throws and stops the read, and events already added stay in the list.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            builder.transportName = transportName;
            builder.eventTime = cursor.getLong(2);
            builder.uptime = cursor.getLong(3);

            // In both branches a null encoding name in column 4 falls back to
            // EventStore.DEFAULT_ENCODING.
            if (inlinePayload) {
                String encodingName;
                builder.setPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                        ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                        cursor.getBlob(5)));
            } else {
                // The event_payloads rows for this id are fetched in sequence_num order and passed
                // through readCursor with h_2(5) to give the byte array.
                String encodingName;
                builder.setPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                        ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                        (byte[]) EventStore.readCursor(store.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), new h_2(5))));
            }

            // A null column 6 leaves code unset on the builder.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }

            TransportEvent event = builder.build();
            events.add(new PersistedEvent(id, transportContext, event));
        }

        return null;
    }

    @Override
    public final void accept(Object val) {
        VastTreeBuilder.b((VastTreeBuilder) target, (NonNullConsumer) items, (Logger) transportKey, (ParseResult) val);
    }

    @Override
    public final void invoke(Object param) {
        // Kind 0 passes an ad_2 and a j.h_2 to a_2.N; any other kind passes an h.j_2 and an h.m_2
        // to a_2.J.
        switch (kind) {
            case 0: {
                a_2.N((b_2.a_2) target, (ad_2) items, (com.applovin.exoplayer2.j.h_2) transportKey, (b_2) param);
            }
            break;

            default: {
                a_2.J((b_2.a_2) target, (com.applovin.exoplayer2.h.j_2) items,
                        (com.applovin.exoplayer2.h.m_2) transportKey, (b_2) param);
            }
            break;
        }
    }
}
