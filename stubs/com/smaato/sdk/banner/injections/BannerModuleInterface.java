// Stand-in for the Smaato SDK's com.smaato.sdk.banner.injections.BannerModuleInterface: DI lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.banner.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class BannerModuleInterface {
    public static void a(BannerModuleInterface module, DiRegistry diRegistry) {
    }
}
