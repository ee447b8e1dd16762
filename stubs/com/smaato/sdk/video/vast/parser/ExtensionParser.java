// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ExtensionParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ExtensionParser {
    public static void b(List list, Exception exception) {
    }
}
