// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.AndroidXLifecycle: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle {
    public static void i(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void g(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
