// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.buildlight.VastTreeBuilder: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import java.util.Set;

public class VastTreeBuilder {
    public static void a(Set set, NonNullConsumer consumer, VastResult result) {
    }

    public static void b(VastTreeBuilder builder, NonNullConsumer consumer, Logger logger, ParseResult result) {
    }
}
