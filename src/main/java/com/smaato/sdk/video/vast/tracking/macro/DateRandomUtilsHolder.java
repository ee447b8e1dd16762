/*
 * Bundles a DateFormatUtils and a RandomUtils into one immutable pair that callers read through
 * its public final fields.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class DateRandomUtilsHolder {

    public final DateFormatUtils dateFormatUtils;
    /**
     * Set once in the constructor along with dateFormatUtils; neither field can be reassigned
     * afterwards.
     */
    public final RandomUtils randomUtils;

    /**
     * Both helpers are passed through requireNonNull, so a null fails at construction.
     */
    public DateRandomUtilsHolder(DateFormatUtils dateFormatUtils, RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
