// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.ViewLifecycle: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle {
    public static void c(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void d(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
