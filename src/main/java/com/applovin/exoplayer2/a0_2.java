package com.applovin.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import ads.AdStateStore;

/*
 * Merged callback class; kind selects which captured call runs. The datatransport scheduler also
 * names this class as the type of a request's transport context; that use holds no behaviour.
 */
public final class a0_2
        implements AudienceNetworkAds.InitListener,
        AppLovinSdk.SdkInitializationListener
{
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    /** Kind 24: FAN init that is waited for; records its result under "fan". */
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        AdStateStore.markInitFinished("fan");
        AdStateStore.setInitSuccess("fan", result.isSuccess());
        AdStateStore.setInitializing("fan", false);
    }

    /** Kind 23: MAX init without waiting; its result was already recorded as a success. */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
