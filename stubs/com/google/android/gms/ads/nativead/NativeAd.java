// Stand-in for the Google Mobile Ads SDK's NativeAd: a loaded native ad whose texts name its network.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    protected NativeAd() {
    }

    public String getHeadline() {
        return "AdMob native";
    }

    public String getBody() {
        return "AdMob native ad";
    }

    public String getAdvertiser() {
        return "AdMob";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
