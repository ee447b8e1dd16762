// Stand-in for the Smaato SDK's com.smaato.sdk.core.webview.BaseWebViewClient: its static lambda bodies and WebViewClientCallback; only the members the carried Smaato code calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }

    public static void a(String url, WebViewClientCallback callback) {
    }
    public static void c(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
    }
    public static void d(String url, WebViewClientCallback callback) {
    }
    public static void e(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
    }
}
