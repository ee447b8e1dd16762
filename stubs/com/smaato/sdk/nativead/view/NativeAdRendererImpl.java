// Stand-in for the Smaato SDK's com.smaato.sdk.nativead.view.NativeAdRendererImpl: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class NativeAdRendererImpl {
    public static void b(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
    }
}
