// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.NonNullConsumerUtils: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {
    public static void a(NonNullConsumer first, NonNullConsumer second, Object value) {
    }
}
