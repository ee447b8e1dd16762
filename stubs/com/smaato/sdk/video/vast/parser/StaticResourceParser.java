// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.StaticResourceParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class StaticResourceParser {
    public static void b(List list, Exception exception) {
    }
}
