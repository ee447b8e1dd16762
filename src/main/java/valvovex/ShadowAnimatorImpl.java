package valvovex;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

/**
 * Handles the button's shadow through the view's own elevation and translationZ.
 */
public final class ShadowAnimatorImpl extends d_2 {
    public StateListAnimator shadowAnimator;

    public ShadowAnimatorImpl(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float e() {
        // Reports the view's current elevation.
        return q.getElevation();
    }

    @Override
    public final void f(Rect rect) {
        if (((FloatingActionButton.b_2) r).this$0.l) {
            super.f(rect);
        } else if (b && q.getSizeDimension() < q.getMinimumWidth()) {
            int padding = (q.getMinimumWidth() - q.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // In every other case there is no shadow padding.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void g() {

    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(int[] iArr) {
        // Acts only on API 21. Other levels rely on the StateListAnimator built in j().
        if (Build.VERSION.SDK_INT != 21) {
            return;
        }
        if (q.isEnabled()) {
            q.setElevation(d);
            // Pressed takes precedence over focused or hovered.
            if (q.isPressed()) {
                q.setTranslationZ(f);
            } else if (q.isFocused() || q.isHovered()) {
                q.setTranslationZ(e);
            } else {
                q.setTranslationZ(0.0f);
            }
        } else {
            // A disabled view casts no shadow: both elevation and translationZ are zero.
            q.setElevation(0.0f);
            q.setTranslationZ(0.0f);
        }
    }

    @Override
    public final void j(float f, float f2, float f3) {
        int i = Build.VERSION.SDK_INT;
        if (i == 21) {
            // On API 21 no animator is built; the drawable state is refreshed instead.
            q.refreshDrawableState();
        } else if (q.getStateListAnimator() == shadowAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // States are matched in the order they are added, and the first match wins. Keep the
            // pressed, hovered and focused entries ahead of the later ones.
            stateListAnimator.addState(d_2.C, createElevationAnimator(f, f3));
            stateListAnimator.addState(d_2.D, createElevationAnimator(f, f2));
            stateListAnimator.addState(d_2.E, createElevationAnimator(f, f2));
            stateListAnimator.addState(d_2.F, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(q, "elevation", f).setDuration(0L));
            // On API 22 to 24, an extra 100 ms step replays the current translationZ before
            // settling at 0. That makes the sequence 0 ms + 100 ms + 100 ms.
            if (i >= 22 && i <= 24) {
                FloatingActionButton floatingActionButton = q;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d_2.x);
            stateListAnimator.addState(d_2.G, animatorSet);
            // Fallback entry: zero elevation and zero translationZ.
            stateListAnimator.addState(d_2.H, createElevationAnimator(0.0f, 0.0f));
            shadowAnimator = stateListAnimator;
            q.setStateListAnimator(stateListAnimator);
        }
        if (shouldAnimateVisibility()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {

    }

    @Override
    public final void m() {

    }

    /**
     * Sets elevation to the first value instantly and animates translationZ to the second over 100
     * ms. Both start together.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(q, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(d_2.x);
        return animatorSet;
    }

    /**
     * True in exactly the cases where f(rect) does not report zero padding.
     */
    public final boolean shouldAnimateVisibility() {
        return ((FloatingActionButton.b_2) r).this$0.l || (b && q.getSizeDimension() < 0);
    }
}
