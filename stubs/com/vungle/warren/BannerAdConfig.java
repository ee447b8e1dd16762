// Stand-in for the Vungle SDK's BannerAdConfig: holds the banner size.
package com.vungle.warren;

public class BannerAdConfig {
    AdConfig.AdSize adSize = AdConfig.AdSize.BANNER;

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }
}
