/*
 * Pairs a captured list position with either a feed adapter, whose row at that position is removed
 * when a big native ad fails to load, or a player target, for which invoke passes the position to
 * a_2.w when kind is 0 and to a_2.S otherwise.
 */
package com.applovin.exoplayer2.a;

import adapter.NativeFeedAdapter;

import ads.nativead.BigNativeAdBase;

/* Merged callback class; kind selects which captured call runs. */
public final class g0_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        BigNativeAdBase.BigAdCallback
{
    public final int kind;
    public final Object target;
    public final int index;

    public g0_2(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onFailed() {
        NativeFeedAdapter container = (NativeFeedAdapter) target;
        container.notifyItemRemoved(index);
    }

    @Override
    public final void invoke(Object param) {
        switch (kind) {
            case 0: {
                a_2.w((b_2.a_2) target, index, (b_2) param);
            }
            break;

            default: {
                a_2.S((b_2.a_2) target, index, (b_2) param);
            }
            break;
        }
    }
}
