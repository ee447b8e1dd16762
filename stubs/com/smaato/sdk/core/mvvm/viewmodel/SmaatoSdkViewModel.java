// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void c(SmaatoSdkViewModel viewModel, Consumer consumer, Boolean value) {
    }

    public static void d(SmaatoSdkViewModel viewModel, String value) {
    }

    public static void e(Boolean value, Consumer consumer) {
    }

    public static void f(Consumer consumer) {
    }
}
