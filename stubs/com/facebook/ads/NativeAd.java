// Stand-in for Facebook Audience Network's NativeAd: a native ad whose texts name its network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * These texts are fixed in this stub, where the SDK returns the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "Facebook native";
    }

    public String getAdBodyText() {
        return "Audience Network native ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
