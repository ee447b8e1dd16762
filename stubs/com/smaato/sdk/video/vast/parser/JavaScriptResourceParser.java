// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.JavaScriptResourceParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class JavaScriptResourceParser {
    public static void a(List list, Exception exception) {
    }
}
