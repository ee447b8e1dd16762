// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

public class InterstitialAdBaseViewModel {
    public static void g(InterstitialAdBaseViewModel viewModel, Throwable error) {
    }

    public static void h(InterstitialAdBaseViewModel viewModel, AdResponse response) {
    }
}
