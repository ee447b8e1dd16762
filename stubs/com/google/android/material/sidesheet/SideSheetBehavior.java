// Stand-in for material's SideSheetBehavior, with the members that the carried accessibility
// command com.applovin.exoplayer2.a.d_2 uses: viewRef (the sheet view) and setStateInternal(int).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> viewRef;
    private int state = STATE_HIDDEN;

    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
