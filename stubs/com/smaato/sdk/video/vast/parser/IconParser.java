// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.IconParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import java.util.List;

public class IconParser {
    public static void a(List list, Exception exception) {
    }

    public static void d(List list, Exception exception) {
    }

    public static void e(List list, Exception exception) {
    }

    public static void f(List list, Exception exception) {
    }

    public static void g(Icon.Builder builder, List list, ParseResult result) {
    }
}
