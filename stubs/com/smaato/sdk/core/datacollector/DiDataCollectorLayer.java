// Stand-in for the Smaato SDK's com.smaato.sdk.core.datacollector.DiDataCollectorLayer: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDataCollectorLayer {
    public static Object k(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }
}
