// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.CreativeParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;
import java.util.List;

public class CreativeParser {
    public static void a(List list, Exception exception) {
    }

    public static void b(Creative.Builder builder, List list, ParseResult result) {
    }

    public static void d(Creative.Builder builder, List list, ParseResult result) {
    }
}
