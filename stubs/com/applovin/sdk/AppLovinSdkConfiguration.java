// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: the (empty) init result.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
