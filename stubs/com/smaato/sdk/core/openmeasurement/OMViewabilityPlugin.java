// Stand-in for the Smaato SDK's com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin: DI lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;

public class OMViewabilityPlugin {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
