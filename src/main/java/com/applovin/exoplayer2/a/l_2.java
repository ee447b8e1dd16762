/*
 * Forwards a player listener call with the captured target and boolean flag to a_2.Y when kind is
 * 0 and to a_2.i for any other kind; flag is passed through unchanged.
 */
package com.applovin.exoplayer2.a;

/* Merged callback class; kind selects which captured call runs. */
public final class l_2
        implements com.applovin.exoplayer2.l.p_2.a_2
{
    public final int kind;
    public final b_2.a_2 target;
    public final boolean flag;

    public l_2(b_2.a_2 target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object param) {
        switch (kind) {
            case 0: {
                a_2.Y(target, flag, (b_2) param);
            }
            break;

            default: {
                a_2.i(target, flag, (b_2) param);
            }
            break;
        }
    }
}
