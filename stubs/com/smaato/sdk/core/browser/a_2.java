// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.a_2: the obfuscated BrowserPresenter implementation (its logger, browser model, link handler, clipboard manager and browser view, and its callback class a); only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public Logger logger;
    public BrowserModel browserModel;
    public LinkHandler linkHandler;
    public ClipboardManager clipboardManager;
    // Nullable: set to null when the view detaches.
    public BrowserView browserView;

    // Web-view callback of the presenter; this$0 is the presenter it reports to.
    public static class a {
        public a_2 this$0;
    }
}
