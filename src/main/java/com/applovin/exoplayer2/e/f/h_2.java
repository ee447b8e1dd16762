package com.applovin.exoplayer2.e.f;

import android.database.Cursor;

import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

import ads.AdNetworkInit;
import app.ads.InterstitialLoader;
import eventstore.EventStore;

import network.ResponseHandler;

/* Merged callback class; kind selects which captured call runs. */
public final class h_2
        implements ResponseHandler.ErrorListener,
        InterstitialLoader.OnReadyListener,
        AdNetworkInit.InitResultCallback,
        EventStore.Operation
{
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError() {
        // Kind 12: a failed connection-check report is ignored.
    }

    @Override
    public final void onReady() {
        // Kind 10: load-and-show IronSource; the close reaches the loader's IronSourceReadyListener.
        IronSource.showInterstitial();
    }

    @Override
    public final void onResult(boolean success) {
        // Kind 11: the shared callback of initAllNetworks; each network's own result is not used.
    }

    @Override
    public final Object apply(Object input) {
        // Kind 5: the payload chunks (column 0 of each row, in order) joined into one array.
        Cursor cursor = (Cursor) input;
        ArrayList<byte[]> chunks = new ArrayList<>();
        int total = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            total += chunk.length;
        }
        byte[] out = new byte[total];
        int at = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, out, at, chunk.length);
            at += chunk.length;
        }
        return out;
    }
}
