// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.UbCommonInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class UbCommonInterface {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }
}
