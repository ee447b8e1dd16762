/*
 * Checks two view helpers under Robolectric without the app's start: tinting through
 * DrawableTintUtil and the touch-target padding ShadowAnimatorImpl computes. It does not extend
 * ScreenBase, as neither test touches AppConfig.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import app.drawable.DrawableTintUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ShadowAnimatorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view helpers: tinting a drawable, and the button's touch-target padding. */
@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {

    @Test
    public void aTintListReachesTheDrawable() {
        ColorStateList[] applied = {null};
        // The subclass records the list it receives, so the test can require the same instance
        // rather than an equal copy.
        ColorDrawable drawable = new ColorDrawable(Color.RED) {
            @Override
            public void setTintList(ColorStateList tint) {
                applied[0] = tint;
            }
        };
        ColorStateList blue = ColorStateList.valueOf(Color.BLUE);
        DrawableTintUtil.applyTint(drawable, blue, PorterDuff.Mode.SRC_IN);
        assertSame(blue, applied[0]);
    }

    @Test
    public void aButtonSmallerThanItsTouchTargetIsPaddedUpToIt() {
        FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication(), null, 0);
        // A minimum width 44 px above the button's size leaves a 44 px shortfall, which the test
        // expects split evenly as 22 px on each side.
        button.setMinimumWidth(button.getSizeDimension() + 44);
        ShadowAnimatorImpl impl = new ShadowAnimatorImpl(button, new FloatingActionButton.ShadowDelegateImpl(button));
        impl.ensureMinTouchTargetSize = true;
        Rect padding = new Rect();
        impl.getPadding(padding);
        assertEquals(new Rect(22, 22, 22, 22), padding);
    }
}
