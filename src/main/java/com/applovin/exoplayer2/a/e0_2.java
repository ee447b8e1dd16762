package com.applovin.exoplayer2.a;

import ads.nativead.BigNativeAdBase;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, BigNativeAdBase.BigAdCallback {
    public final int c;
    public final Object d;
    public final int e;

    /**
     * Argument order is position, kind, target; c is ignored by onFailed.
     */
    public e0_2(int position, int kind, Object target) {
        c = kind;
        d = target;
        e = position;
    }

    @Override
    public final void onFailed() {
        ((adapter.NativeFeedAdapter) d).notifyItemRemoved(e);
    }

    @Override
    public final void invoke(Object o) {
        switch (c) {
            case 0:
                a_2.X((b_2.a_2) d, e, (b_2) o);
                return;
            default:
                a_2.Z((b_2.a_2) d, e, (b_2) o);
                return;
        }
    }
}
