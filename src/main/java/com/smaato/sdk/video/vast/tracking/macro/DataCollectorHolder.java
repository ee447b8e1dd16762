/*
 * Holds one DataCollector as a single immutable value, so it can be passed around as one non-null
 * dependency.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {

    /**
     * Final, so the collector cannot change after construction.
     */
    public final DataCollector collector;

    /**
     * A null collector fails here, at construction.
     */
    public DataCollectorHolder(DataCollector dataCollector) {
        this.collector = Objects.requireNonNull(dataCollector);
    }
}
