// Stand-in for the Smaato SDK's com.smaato.sdk.core.injections.CoreLightModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class CoreLightModuleInterface {
    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object G(DiConstructor diConstructor) {
        return null;
    }

    public static Object C(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static void I(CoreLightModuleInterface module, DiRegistry diRegistry) {
    }
}
