// Stand-in for the Smaato SDK's com.smaato.sdk.core.ui.AdContentView: AdContentView, the SDK's ad view base (a FrameLayout); only the members the carried Smaato code calls.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }
}
