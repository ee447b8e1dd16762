// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void g(String value, BiConsumer consumer) {
    }

    public static void f(String value, BiConsumer consumer) {
    }

    public static void h(BiConsumer consumer) {
    }
}
