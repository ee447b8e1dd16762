// Stand-in for material's SideSheetBehavior, with the obfuscated members that the carried
// accessibility command com.applovin.exoplayer2.a.d_2 uses: n = viewRef (the sheet view) and
// s(int) = setStateInternal.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> n;
    private int state = STATE_HIDDEN;

    /** setStateInternal. */
    public void s(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = n == null ? null : n.get();
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
