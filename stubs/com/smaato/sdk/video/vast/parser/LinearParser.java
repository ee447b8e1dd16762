// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.LinearParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;
import java.util.List;

public class LinearParser {
    public static void e(List list, Exception exception) {
    }

    public static void h(List list, Exception exception) {
    }

    public static void a(Linear.Builder builder, List list, ParseResult result) {
    }

    public static void c(Linear.Builder builder, List list, ParseResult result) {
    }

    public static void g(Linear.Builder builder, List list, ParseResult result) {
    }
}
