// Stand-in for the Smaato SDK's com.smaato.sdk.core.locationaware.DiLocationAware: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLocationAware {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }
}
