// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.CompanionParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionParser {
    public static void a(List list, Exception exception) {
    }

    public static void b(List list, Exception exception) {
    }

    public static void d(List list, Exception exception) {
    }

    public static void i(List list, Exception exception) {
    }

    public static void k(List list, Exception exception) {
    }

    public static void h(ParseError error) {
    }
}
