// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.DiBrowserLayer: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiBrowserLayer {
    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static void e(DiRegistry diRegistry) {
    }
}
