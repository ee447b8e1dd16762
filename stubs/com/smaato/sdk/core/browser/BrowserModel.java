// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.BrowserModel: fields a, d, e, g; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;
import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger a;
    public SmaatoCookieManager d;
    // Nullable web view.
    public WebView e;
    // The current url.
    public String g;
}
