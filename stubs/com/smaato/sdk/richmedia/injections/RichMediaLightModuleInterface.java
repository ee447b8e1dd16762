// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static Object t(DiConstructor diConstructor) {
        return null;
    }

    public static Object s(DiConstructor diConstructor) {
        return null;
    }

    public static Object v(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }

    public static void c(RichMediaLightModuleInterface module, DiRegistry diRegistry) {
    }
}
