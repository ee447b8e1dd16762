// Stand-in for material's ShadowViewDelegate: what FloatingActionButtonImpl (d_2) is given to set
// the button's shadow padding and background through.
package com.google.android.material.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowViewDelegate {
    float getRadius();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setBackgroundDrawable(Drawable background);

    boolean isCompatPaddingEnabled();
}
