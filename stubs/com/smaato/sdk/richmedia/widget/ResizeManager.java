// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.ResizeManager: its closable view and its Listener interface; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ResizeManager {
    public interface Listener {
        void onResized(View closeButton);

        void onCloseClicked(View closeButton);
    }

    public ClosableView closableView;
}
