// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void c(Consumer consumer, Throwable error) {
    }

    public static void f(Consumer consumer, AdResponse response) {
    }

    public static void n(Consumer consumer) {
    }
}
