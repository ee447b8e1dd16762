// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.tracking.macro.DiMacros: VAST tracking-macro DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public class DiMacros {
    public static Object l(DiConstructor diConstructor) {
        return null;
    }

    public static Object r(DiConstructor diConstructor) {
        return null;
    }

    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor, Float value) {
        return null;
    }
}
