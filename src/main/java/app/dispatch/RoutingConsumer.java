/*
 * Passes one stored string to a static helper chosen by an integer type that is fixed at
 * construction. The receiver is cast to what that helper takes: a web view client callback for 0,
 * a BiConsumer for 1, and an MRAID interactor callback otherwise.
 */
package app.dispatch;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RoutingConsumer implements Consumer {
    public final int type;
    public final String value;

    public RoutingConsumer(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object receiver) {
        // The type selects which target receives the value
        switch (this.type) {
            case 0:
                BaseWebViewClient.d(this.value, (BaseWebViewClient.WebViewClientCallback) receiver);
                return;
            case 1:
                MraidJsMethods.f(this.value, (BiConsumer) receiver);
                return;
            // Every type other than 0 and 1, negatives included, lands here, so the receiver must
            // then be an MraidInteractor.Callback or the cast throws.
            default:
                MraidInteractor.p(this.value, (MraidInteractor.Callback) receiver);
                return;
        }
    }
}
