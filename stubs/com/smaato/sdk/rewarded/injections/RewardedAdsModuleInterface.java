// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RewardedAdsModuleInterface {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static void a(RewardedAdsModuleInterface module, DiRegistry diRegistry) {
    }
}
