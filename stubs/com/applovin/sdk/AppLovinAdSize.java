// Stand-in for the AppLovin SDK's AppLovinAdSize: the ad formats, by name.
package com.applovin.sdk;

/**
 * Label only here; the SDK's sizes also carry width and height.
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize("banner");
    public static final AppLovinAdSize LEADER = new AppLovinAdSize("leader");
    public static final AppLovinAdSize MREC = new AppLovinAdSize("MREC");
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("interstitial");

    private final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
