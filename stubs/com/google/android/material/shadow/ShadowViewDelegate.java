// Stand-in for material's ShadowViewDelegate: what FloatingActionButtonImpl is given to set
// the button's shadow padding through.
package com.google.android.material.shadow;

public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    boolean isCompatPaddingEnabled();
}
