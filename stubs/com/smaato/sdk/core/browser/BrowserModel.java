// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.BrowserModel: its logger, cookie manager, web view and current url; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;
import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger logger;
    public SmaatoCookieManager cookieManager;
    // Nullable.
    public WebView webView;
    public String currentUrl;
}
