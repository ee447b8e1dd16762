// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.RichMediaAdContentView: static lambda bodies and Callback interface; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView extends AdContentView {
    public interface Callback {
        void onUseCustomClose(boolean useCustomClose);
    }

    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void i(RichMediaAdContentView view, d_2 dialogHolder) {
    }
    public static void b(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams params) {
    }
    public static void h(RichMediaAdContentView view, ResizeManager resizeManager) {
    }
    public static void g(RichMediaAdContentView view, Whatever whatever) {
    }
    public static void d(RichMediaAdContentView view, Callback callback, Whatever whatever) {
    }
}
