package com.applovin.exoplayer2.a;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/* Merged callback class; kind selects which captured call runs. */
public final class o_2 implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Kind 24: AppLovin init without waiting; its result was already recorded as a success.
    }
}
