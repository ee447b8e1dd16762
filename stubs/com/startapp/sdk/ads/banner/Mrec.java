// Stand-in for the Start.io SDK's Mrec: a plain text view naming "Start.io MREC"; loads fill (no id) on the main looper.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Mrec extends TextView {
    private final BannerListener listener;

    public Mrec(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setText("Start.io MREC");
    }

    public void loadAd(int widthDp, int heightDp) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
        }
    }
}
