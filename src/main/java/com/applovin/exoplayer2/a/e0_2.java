/*
 * Holds an adapter position with a target for two callbacks. When a big native ad fails, its row
 * is removed from a NativeFeedAdapter. invoke passes the position to a static handler, choosing
 * one for kind 0 and another for any other kind.
 */
package com.applovin.exoplayer2.a;

import ads.nativead.BigNativeAdBase;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, BigNativeAdBase.BigAdCallback {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Argument order is position, kind, target; kind is ignored by onFailed.
     */
    public e0_2(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onFailed() {
        ((adapter.NativeFeedAdapter) target).notifyItemRemoved(position);
    }

    @Override
    public final void invoke(Object param) {
        switch (kind) {
            case 0:
                a_2.X((b_2.a_2) target, position, (b_2) param);
                return;
            default:
                a_2.Z((b_2.a_2) target, position, (b_2) param);
                return;
        }
    }
}
