// Stand-in for the Smaato SDK's com.smaato.sdk.banner.viewmodel.BannerViewModel: static lambda bodies, onFailedToCreateContentView; only the members the carried Smaato code calls.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void g(BannerViewModel viewModel, BannerError error, BannerView bannerView) {
    }

    public static void h(Boolean value, Consumer consumer) {
    }

    public static void i(BannerViewModel viewModel, Throwable error) {
    }

    public static void m(BannerViewModel viewModel, AdRequest request) {
    }

    public static void n(BannerViewModel viewModel, Consumer consumer, Boolean value) {
    }

    public void onFailedToCreateContentView(Throwable error) {
    }
}
