// Stand-in for the Start.io SDK's Banner: a plain text view naming "Start.io banner"; loads fill (no id) on the main looper.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
    private final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setText("Start.io banner");
    }

    public void loadAd(int widthDp, int heightDp) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
        }
    }
}
