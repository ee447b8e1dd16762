/*
 * Passes one stored string to a receiver chosen by an integer type that is fixed at construction.
 * Type 0 and any other type besides 1 hand the value and the cast receiver to static helpers.
 */
package app.dispatch;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class DispatchConsumer implements Consumer {
    public final int type;
    public final String value;

    public DispatchConsumer(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object receiver) {
        // The type selects which target receives the value
        switch (this.type) {
            case 0:
                BaseWebViewClient.a(this.value, (BaseWebViewClient.WebViewClientCallback) receiver);
                return;
            case 1:
                ((Consumer) receiver).accept(value);
                return;
            default:
                VastElementPresenterImpl.c(this.value, (VastElementPresenter.Listener) receiver);
                return;
        }
    }
}
