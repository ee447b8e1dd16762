// Stand-in for AppLovin MAX's MaxNativeAdView: a plain layout naming "AppLovin MAX native", with an empty media container.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends LinearLayout {
    private final FrameLayout mediaContent;

    public MaxNativeAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("AppLovin MAX native");
        addView(label);
        mediaContent = new FrameLayout(context);
        addView(mediaContent);
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContent;
    }
}
