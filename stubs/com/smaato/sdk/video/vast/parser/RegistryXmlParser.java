// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.RegistryXmlParser: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void a(String name, Exception exception, Consumer consumer) {
    }

    public static void d(String first, String second, Consumer consumer) {
    }
}
