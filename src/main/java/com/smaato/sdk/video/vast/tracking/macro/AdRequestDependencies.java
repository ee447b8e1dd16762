/*
 * Groups the data collector, request info provider and SDK configuration into one holder for VAST
 * macro code. The fields are final and are set only in the constructor, where each argument passes
 * through Objects.requireNonNull.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class AdRequestDependencies {

    public final DataCollector collector;
    public final RequestInfoProvider provider;
    public final SdkConfiguration configuration;

    public AdRequestDependencies(DataCollector dataCollector, RequestInfoProvider requestInfoProvider, SdkConfiguration sdkConfiguration) {
        this.collector = Objects.requireNonNull(dataCollector);
        this.provider = Objects.requireNonNull(requestInfoProvider);
        this.configuration = Objects.requireNonNull(sdkConfiguration);
    }
}
