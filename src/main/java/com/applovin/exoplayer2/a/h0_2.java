/*
 * Forwards a player listener call with the captured target to a_2.q when kind is 0 and to a_2.P
 * for any other kind; the listener argument is cast to b_2.
 */
package com.applovin.exoplayer2.a;

/* Merged callback class; kind selects which captured call runs. */
public final class h0_2
        implements com.applovin.exoplayer2.l.p_2.a_2
{
    public final int kind;
    public final b_2.a_2 target;

    public h0_2(b_2.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object param) {
        switch (kind) {
            case 0: {
                a_2.q(target, (b_2) param);
            }
            break;

            default: {
                a_2.P(target, (b_2) param);
            }
            break;
        }
    }
}
