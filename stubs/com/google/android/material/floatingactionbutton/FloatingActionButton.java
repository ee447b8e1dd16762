// Stand-in for material's FloatingActionButton: an ImageButton with the members that
// ShadowAnimatorImpl uses: the public getSizeDimension(), the compat-padding flag, and the nested
// ShadowDelegateImpl (its outer button as the field this$0).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_MINI = 1;
    public static final int SIZE_AUTO = -1;

    public boolean compatPadding;
    private int size = SIZE_AUTO;
    private int customSize;

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The button's diameter in pixels: 40dp mini, 56dp normal, or the custom size. */
    public int getSizeDimension() {
        if (customSize > 0) {
            return customSize;
        }
        float density = getResources().getDisplayMetrics().density;
        return (int) ((size == SIZE_MINI ? 40 : 56) * density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = getSizeDimension();
        int w = resolveSize(preferred + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(preferred + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int d = Math.min(w, h);
        setMeasuredDimension(d, d);
    }

    /** The button's side of FloatingActionButtonImpl. */
    public static class ShadowDelegateImpl implements ShadowViewDelegate {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.this$0 = button;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }

        @Override
        public boolean isCompatPaddingEnabled() {
            return this$0.compatPadding;
        }
    }
}
