// Stand-in for the Start.io SDK's NativeAdDetails: one native ad whose texts name its network.
package com.startapp.sdk.ads.nativead;

import android.view.View;

public class NativeAdDetails {
    NativeAdDetails() {
    }

    public String getTitle() {
        return "Start.io native";
    }

    public String getCategory() {
        return "Start.io";
    }

    public String getDescription() {
        return "Start.io native ad";
    }

    public String getImageUrl() {
        return "";
    }

    public boolean isApp() {
        return false;
    }

    public void registerViewForInteraction(View view) {
    }
}
