/*
 * Drives a floating action button's shadow through the platform view's own elevation and
 * translationZ. On API 21 the values are set directly whenever drawable state changes. On other
 * levels, onElevationsChanged builds a StateListAnimator that animates them per state and installs
 * it on the view. getPadding reports the space to add around the button, taken from the base class
 * under compat padding or sized to reach the view's minimum width.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public final class ShadowAnimatorImpl extends FloatingActionButtonImpl {
    /**
     * The animator this class last installed; onElevationsChanged rebuilds only while the view
     * still holds this one.
     */
    public StateListAnimator shadowAnimator;

    public ShadowAnimatorImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float getElevation() {
        // Elevation is read back from the view rather than from a stored field.
        return view.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
        } else if (ensureMinTouchTargetSize && view.getSizeDimension() < view.getMinimumWidth()) {
            // Half the shortfall goes on each side: with a minimum width of 48 and a size of 39,
            // (48 - 39) / 2 is 4 by integer division.
            int padding = (view.getMinimumWidth() - view.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void onPaddingUpdated() {

    }

    @Override
    public final void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }

    @Override
    public final void onDrawableStateChanged(int[] state) {
        // Acts only on API 21. Other levels rely on the StateListAnimator built in onElevationsChanged().
        if (Build.VERSION.SDK_INT != 21) {
            return;
        }
        if (view.isEnabled()) {
            view.setElevation(elevation);
            // Pressed takes precedence over focus or hover, and both take precedence over the
            // resting value of 0.
            if (view.isPressed()) {
                view.setTranslationZ(pressedTranslationZ);
            } else if (view.isFocused() || view.isHovered()) {
                view.setTranslationZ(hoveredFocusedTranslationZ);
            } else {
                view.setTranslationZ(0.0f);
            }
        } else {
            view.setElevation(0.0f);
            view.setTranslationZ(0.0f);
        }
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 21) {
            view.refreshDrawableState();
        } else if (view.getStateListAnimator() == shadowAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator uses the first state set that matches. Pressed is therefore added
            // before the focus and hover sets, and the plain enabled and empty sets come last as
            // fallbacks.
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList animators = new ArrayList();
            // The enabled animation runs in sequence: elevation is set at once, then translationZ
            // returns to 0 over 100 ms.
            animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0L));
            // On API 22 to 24, an extra 100 ms step to the translationZ read at build time plays
            // before that return.
            if (sdk >= 22 && sdk <= 24) {
                FloatingActionButton button = view;
                animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, button.getTranslationZ()).setDuration(100L));
            }
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet);
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            shadowAnimator = stateListAnimator;
            view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
            throw null;
        }
    }

    @Override
    public final void jumpDrawableToCurrentState() {

    }

    @Override
    public final void updateFromViewRotation() {

    }

    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps at once while translationZ moves over 100 ms, and both start together.
        animatorSet.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }

    /**
     * True in exactly the cases where getPadding(rect) does not report zero padding.
     */
    public final boolean shouldAddPadding() {
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding || (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
    }
}
