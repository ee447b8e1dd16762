// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.VastBeaconParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastBeaconParser {
    public static void a(VastBeaconParser parser, List list, Exception exception) {
    }
}
