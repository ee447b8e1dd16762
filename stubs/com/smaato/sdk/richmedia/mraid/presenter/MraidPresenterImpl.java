// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl: static lambda bodies, two fields, callback class a; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.OrientationManager;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public MraidJsProperties mraidJsProperties;
    public OrientationManager orientationManager;

    // Callback class of the presenter; this$0 is the presenter.
    public static class a {
        public MraidPresenterImpl this$0;
    }

    public static void e(MraidPresenterImpl presenter, RichMediaAdContentView view) {
    }
    public static void m(MraidPresenterImpl presenter, Whatever whatever) {
    }
    public static void k(Whatever whatever, Consumer consumer) {
    }
    public static void j(Boolean value, Consumer consumer) {
    }
    public static void h(String first, String second, BiConsumer consumer) {
    }
}
