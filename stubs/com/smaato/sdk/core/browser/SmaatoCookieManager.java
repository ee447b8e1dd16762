// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.SmaatoCookieManager: the cookie syncer held in BrowserModel.d; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public void stopSync() {
    }

    public void forceCookieSync() {
    }
}
