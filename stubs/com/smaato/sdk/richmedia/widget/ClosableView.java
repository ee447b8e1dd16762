// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.ClosableView: getCloseButton and OnCloseClickListener; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public View getCloseButton() {
        return null;
    }
}
