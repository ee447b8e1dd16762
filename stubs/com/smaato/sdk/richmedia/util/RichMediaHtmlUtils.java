// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.util.RichMediaHtmlUtils: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void a(StringBuilder builder, String value) {
    }

    public static void b(StringBuilder builder, Integer value) {
    }
}
