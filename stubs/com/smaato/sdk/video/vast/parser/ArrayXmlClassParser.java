// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ArrayXmlClassParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    public static void b(ArrayXmlClassParser parser, List list, Exception exception) {
    }
}
