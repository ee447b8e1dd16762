// Stand-in for Unity Ads' UnityBannerSize: a banner size in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    final int height;

    public UnityBannerSize(int width, int height) {
        this.height = height;
    }
}
