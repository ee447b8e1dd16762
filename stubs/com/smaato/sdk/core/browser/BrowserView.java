// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.BrowserView: the BrowserView interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public interface BrowserView {
    void redirectToExternalApp(Intent intent);
    void closeBrowser();
}
