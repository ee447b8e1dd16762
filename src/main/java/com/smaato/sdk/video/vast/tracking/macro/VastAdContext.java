/*
 * Holder pairing a date formatter with the VAST scenario and universal ad id for macro work. Only
 * the formatter goes through Objects.requireNonNull. The scenario and adId are stored as given, so
 * either may be null.
 */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastAdContext {

    public final DateFormatUtils dateFormatUtils;
    public final VastScenario scenario;
    public final UniversalAdId adId;

    public VastAdContext(DateFormatUtils dateFormatUtils, VastScenario scenario, UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.scenario = scenario;
        this.adId = universalAdId;
    }
}
