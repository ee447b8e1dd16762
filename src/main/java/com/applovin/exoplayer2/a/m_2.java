/*
 * Forwards a player listener call with the captured target to a_2.I for kind 0, a_2.c0 for kind 1
 * and a_2.m for any other kind, so every kind above 1 reaches a_2.m.
 */
package com.applovin.exoplayer2.a;

/* Merged callback class; kind selects which captured call runs. */
public final class m_2
        implements com.applovin.exoplayer2.l.p_2.a_2
{
    public final int kind;
    public final b_2.a_2 target;

    public m_2(b_2.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object param) {
        switch (kind) {
            case 0: {
                a_2.I(target, (b_2) param);
            }
            break;

            case 1: {
                a_2.c0(target, (b_2) param);
            }
            break;

            default: {
                a_2.m(target, (b_2) param);
            }
            break;
        }
    }
}
