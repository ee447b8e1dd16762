// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.InLineParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class InLineParser {
    public static void c(List list, Exception exception) {
    }

    public static void j(List list, Exception exception) {
    }

    public static void k(List list, Exception exception) {
    }

    public static void n(List list, Exception exception) {
    }
}
