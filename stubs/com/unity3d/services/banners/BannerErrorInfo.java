// Stand-in for Unity Ads' BannerErrorInfo: carries the error message.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
    public final String errorMessage;

    BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
