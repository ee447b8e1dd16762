// Stand-in for the Smaato SDK's com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiAdQualityViolationReporterLayer {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }
}
