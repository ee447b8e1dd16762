// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.IconClicksParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class IconClicksParser {
    public static void c(List list, Exception exception) {
    }

    public static void d(List list, Exception exception) {
    }
}
