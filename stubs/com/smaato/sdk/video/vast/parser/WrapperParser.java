// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.WrapperParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;
import java.util.List;

public class WrapperParser {
    public static void d(List list, Exception exception) {
    }

    public static void g(List list, Exception exception) {
    }

    public static void h(List list, Exception exception) {
    }

    public static void a(Wrapper.Builder builder, List list, ParseResult result) {
    }
}
