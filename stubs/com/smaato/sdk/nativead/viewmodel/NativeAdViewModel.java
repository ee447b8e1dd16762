// Stand-in for the Smaato SDK's com.smaato.sdk.nativead.viewmodel.NativeAdViewModel: static lambda body, renderer reference, observer class a; only the members the carried Smaato code calls.
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.nativead.NativeAdRenderer;
import java.lang.ref.WeakReference;

public class NativeAdViewModel {
    public final WeakReference<NativeAdRenderer> nativeAdRendererRef = new WeakReference<>(null);

    // Observer class of the view model; this$0 is the view model.
    public static class a {
        public NativeAdViewModel this$0;
    }

    public static void h(NativeAdViewModel viewModel, AdResponse response) {
    }
}
