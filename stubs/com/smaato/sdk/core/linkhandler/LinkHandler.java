// Stand-in for the Smaato SDK's com.smaato.sdk.core.linkhandler.LinkHandler: the link handler held in the browser presenter's field d; only the members the carried Smaato code calls.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure) {
    }
}
