// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener: shown and hidden events.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
