// Stand-in for the AppLovin SDK's AppLovinAdLoadListener: load result.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
