// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.config.DiUbConfiguration: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub.config;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiUbConfiguration {
    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static void c(DiRegistry diRegistry) {
    }
}
