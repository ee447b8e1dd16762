// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.ActivityLifecycle: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public static void c(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void f(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void i(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
