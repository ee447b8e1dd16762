// Stand-in for the Smaato SDK's com.smaato.sdk.banner.view.BannerViewDelegate: content-view factories, fields, callback class a; only the members the carried Smaato code calls.
package com.smaato.sdk.banner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.ui.AdContentView;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class BannerViewDelegate {
    public final AtomicReference<AdContentView> adContentViewReference = new AtomicReference<>();
    public BannerViewModel bannerViewModel;
    // The rich-media content-view creator; its type is not named in the code.
    public Object richMediaAdContentViewCreator;

    // Callback class of the delegate; this$0 is the delegate.
    public static class a {
        public BannerViewDelegate this$0;
    }

    public static void e(BannerViewDelegate delegate, AdContentView adContentView, BannerView bannerView) {
    }

    public void createCsmImageAdContentView(View view, ImpressionCountingType impressionCountingType) {
    }

    public void createImageAdContentView(Context context, Bitmap bitmap, int width, int height, List extensions, ImpressionCountingType impressionCountingType) {
    }

    public void createRichMediaAdContentView(Object creator, Context context, String html, int width, int height, boolean isResizable, ImpressionCountingType impressionCountingType) {
    }
}
