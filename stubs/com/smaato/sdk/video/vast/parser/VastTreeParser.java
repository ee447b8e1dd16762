// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.VastTreeParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void d(List list, Exception exception) {
    }

    public static void c(String value, List list) {
    }
}
