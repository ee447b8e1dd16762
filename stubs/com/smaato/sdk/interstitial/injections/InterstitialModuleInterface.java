// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.injections.InterstitialModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialModuleInterface {
    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static void a(InterstitialModuleInterface module, DiRegistry diRegistry) {
    }
}
