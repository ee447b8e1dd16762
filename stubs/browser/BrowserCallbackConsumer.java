// Stand-in for an R8 lambda class of the Smaato SDK's browser presenter (kind, callback, url); only the members the carried Smaato code calls.
package browser;

import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserCallbackConsumer implements Consumer {
    public final int kind;
    public final a_2.a callback;
    public final String url;

    public BrowserCallbackConsumer(int kind, a_2.a callback, String url) {
        this.kind = kind;
        this.callback = callback;
        this.url = url;
    }

    // Stand-in: does nothing with the accepted browser view.
    @Override
    public void accept(Object browserView) {
    }
}
