// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.AdParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;
import java.util.List;

public class AdParser {
    public static void b(ParseError error) {
    }

    public static void e(Ad.Builder builder, List list, ParseResult result) {
    }
}
