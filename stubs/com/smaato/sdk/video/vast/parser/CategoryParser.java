// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.CategoryParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CategoryParser {
    public static void a(List list, Exception exception) {
    }
}
