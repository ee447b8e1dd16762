// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.IahbModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class IahbModuleInterface {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }
}
