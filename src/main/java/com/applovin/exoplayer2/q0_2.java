package com.applovin.exoplayer2;

import android.database.Cursor;

import com.facebook.ads.AudienceNetworkAds;

import eventstore.EventStore;

import network.ResponseHandler;

/* Merged callback class; kind selects which captured call runs. */
public final class q0_2
        implements ResponseHandler.Listener,
        AudienceNetworkAds.InitListener,
        EventStore.Operation
{
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        // Kind 23: the answer of the connection-check report is not used.
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // Kind 22: FAN init without waiting; its result was already recorded as a success.
    }

    @Override
    public final Object apply(Object input) {
        // Kind 14: whether the query found a row.
        return ((Cursor) input).moveToNext();
    }
}
