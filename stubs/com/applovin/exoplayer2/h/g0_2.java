// Stand-in for datatransport's DefaultScheduler schedule lambda (a Runnable), which R8 merged under an AppLovin-shaded name.
package com.applovin.exoplayer2.h;

import transport.TransportCallback;
import transport.TransportEvent;

public final class g0_2 implements Runnable {
    // The scheduler that posts it (scheduling.CallbackExecutor at the call site).
    public final Object scheduler;
    public final TransportCallback callback;
    // The TransportContext argument (the project's com.applovin.exoplayer2.a0_2 at the call site).
    public final Object context;
    public final TransportEvent event;
    public final int kind;

    public g0_2(Object scheduler, TransportCallback callback, Object context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.callback = callback;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The stand-in backend has no event store to persist into, so nothing is scheduled.
    }
}
