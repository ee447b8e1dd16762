// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.VideoClicksParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VideoClicksParser {
    public static void e(List list, Exception exception) {
    }
}
