/*
 * Binds an int to a target for three callbacks. As an accessibility action it moves a
 * SideSheetBehavior to the state held in kind. As a feed removal listener it tells a
 * NativeFeedAdapter that the item at position kind was removed. Through invoke it passes kind to a
 * static handler.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SettleStateRunnable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * kind is a sheet state in perform and an adapter position in onItemRemoved.
 */
public final class d_2 implements com.applovin.exoplayer2.l.p_2.a_2, AccessibilityViewCommand,
        feed.FeedLoader.RemovalListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        int state = this.kind;
        // Dragging (1) and settling (2) are rejected with an IllegalArgumentException, such as
        // "STATE_SETTLING should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(ai.api.ViewStringUtils.appendTwo(ai.api.ViewStringUtils.newBuilderFromString("STATE_"), state == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference viewRef = behavior.viewRef;
        // With no live sheet view, whether the reference or its referent is null, the state is set
        // directly with no settling.
        if (viewRef != null && viewRef.get() != null) {
            View sheetView = (View) behavior.viewRef.get();
            SettleStateRunnable settler = new SettleStateRunnable(behavior, state);
            ViewParent parent = sheetView.getParent();
            int postSettle;
            // A settle is posted to run after layout only when the parent has a pending layout and
            // the view is attached; otherwise it runs at once on the calling thread.
            if (parent != null && parent.isLayoutRequested()) {
                if (ViewCompat.Api19Impl.isAttachedToWindow(sheetView)) {
                    postSettle = 1;
                } else {
                    postSettle = 0;
                }
            } else {
                postSettle = 0;
            }
            if (postSettle != 0) {
                sheetView.post(settler);
            } else {
                settler.run();
            }
        } else {
            behavior.setStateInternal(state);
        }
        // The action reports itself as handled whenever no exception is thrown.
        return true;
    }

    @Override
    public final void onItemRemoved() {
        ((adapter.NativeFeedAdapter) target).notifyItemRemoved(kind);
    }

    @Override
    public final void invoke(Object param) {
        com.applovin.exoplayer2.a.a_2.n((com.applovin.exoplayer2.a.b_2.a_2) target, kind, (com.applovin.exoplayer2.a.b_2) param);
    }
}
