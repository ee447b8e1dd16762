// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.RichMediaWebView: field clicked, Callback interface, client class b; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);

        void onAdViolation(String type, String message);

        void onUrlClicked(String url);

        void onWebViewLoaded();
    }

    // Web-view client class; this$0 is the web view.
    public static class b {
        public RichMediaWebView this$0;
    }

    public boolean clicked;
}
