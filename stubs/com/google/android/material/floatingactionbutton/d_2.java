// Stand-in for material's FloatingActionButtonImpl under its obfuscated name d_2 (real one is
// package-private; valvovex.ShadowAnimatorImpl extends it). Fields: q = view, r = shadow view
// delegate, b = ensureMinTouchTargetSize, d = elevation, e = hovered/focused translationZ,
// f = pressed translationZ, j = rotation; C..H = the state sets; x = the elevation interpolator.
// Methods: e() = getElevation, f(Rect) = getPadding, g() = onPaddingUpdated, h() = onCompatShadowChanged,
// i(int[]) = onDrawableStateChanged, j(...) = onElevationsChanged, l() = jumpDrawableToCurrentState,
// m() = updateFromViewRotation, n() = updatePadding.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

import com.google.android.material.shadow.ShadowViewDelegate;

public class d_2 {
    public static final TimeInterpolator x = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final int[] C = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] D = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_enabled};
    public static final int[] H = new int[0];

    public final FloatingActionButton q;
    public final ShadowViewDelegate r;
    public boolean b;
    public float d;
    public float e;
    public float f;
    public float j;
    private final Rect tmpRect = new Rect();

    public d_2(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        this.q = view;
        this.r = shadowViewDelegate;
    }

    public float e() {
        return d;
    }

    public void f(Rect rect) {
        int touchTargetPadding = b ? Math.max(0, (q.getMinimumWidth() - q.getSizeDimension()) / 2) : 0;
        float maxShadowSize = r.isCompatPaddingEnabled() ? e() + f : 0f;
        int padding = Math.max(touchTargetPadding, (int) Math.ceil(maxShadowSize));
        rect.set(padding, padding, padding, padding);
    }

    public void g() {
    }

    public void h() {
    }

    public void i(int[] state) {
    }

    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void l() {
    }

    public void m() {
    }

    public final void n() {
        Rect rect = tmpRect;
        f(rect);
        r.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
        g();
    }
}
