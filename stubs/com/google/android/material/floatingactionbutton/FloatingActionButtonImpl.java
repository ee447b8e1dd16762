// Stand-in for material's FloatingActionButtonImpl (the real one is package-private;
// ShadowAnimatorImpl extends it): the view, its shadow view delegate, the elevations, the state
// sets and the elevation interpolator, and the members that ShadowAnimatorImpl overrides or calls.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButtonImpl {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public boolean ensureMinTouchTargetSize;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    public float rotation;
    private final Rect tmpRect = new Rect();

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public float getElevation() {
        return elevation;
    }

    public void getPadding(Rect rect) {
        int touchTargetPadding = ensureMinTouchTargetSize ? Math.max(0, (view.getMinimumWidth() - view.getSizeDimension()) / 2) : 0;
        float maxShadowSize = shadowViewDelegate.isCompatPaddingEnabled() ? getElevation() + pressedTranslationZ : 0f;
        // This stub pads every side alike, while material computes top and bottom from 1.5 times
        // the shadow size: with elevation 6 and pressed 6 it gives 12 on the sides but 18 on top
        // and bottom.
        int padding = Math.max(touchTargetPadding, (int) Math.ceil(maxShadowSize));
        rect.set(padding, padding, padding, padding);
    }

    public void onPaddingUpdated() {
    }

    public void onCompatShadowChanged() {
    }

    public void onDrawableStateChanged(int[] state) {
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void jumpDrawableToCurrentState() {
    }

    public void updateFromViewRotation() {
    }

    public final void updatePadding() {
        Rect rect = tmpRect;
        getPadding(rect);
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
        onPaddingUpdated();
    }
}
