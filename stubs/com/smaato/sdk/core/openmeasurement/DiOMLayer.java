// Stand-in for the Smaato SDK's com.smaato.sdk.core.openmeasurement.DiOMLayer: OM DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;
import java.util.List;

public class DiOMLayer {
    public static void b(DiRegistry diRegistry, ViewabilityPlugin plugin) {
    }

    public static void a(List list, DiRegistry diRegistry) {
    }
}
