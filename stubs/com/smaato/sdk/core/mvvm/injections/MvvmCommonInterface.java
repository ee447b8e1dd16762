// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class MvvmCommonInterface {
    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }
}
