package com.applovin.exoplayer2;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/* Merged callback class; kind selects which captured call runs. */
public final class d0 implements InitializationListener {
    public final int kind;

    public d0(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete() {
        // Kind 13: IronSource init without waiting; its result was already recorded as a success.
    }
}
