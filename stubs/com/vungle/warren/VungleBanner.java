// Stand-in for the Vungle SDK's VungleBanner: a plain text view naming "Vungle banner"/"Vungle MREC".
package com.vungle.warren;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class VungleBanner extends TextView {
    VungleBanner(Context context, AdConfig.AdSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(size == AdConfig.AdSize.VUNGLE_MREC ? "Vungle MREC" : "Vungle banner");
    }
}
