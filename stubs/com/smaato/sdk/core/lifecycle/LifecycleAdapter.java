// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.LifecycleAdapter: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter {
    public static void c(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
    }

    public static void f(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
    }

    public static void h(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
    }
}
