// Stand-in for the Smaato SDK's com.smaato.sdk.nativead.injections.NativeModuleInterface: DI lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class NativeModuleInterface {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }
}
