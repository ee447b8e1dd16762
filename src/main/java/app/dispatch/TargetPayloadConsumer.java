/*
 * Packs two captured objects, a target and a payload, into a Consumer so that accept can combine
 * them with the value it receives. The selector fixed at construction decides the types all three
 * are cast to and the action taken. The actions range from redirecting the in-app browser and
 * cancelling a scheduled task to forwarding parse results and errors to VAST parsers. Case 0
 * writes BrowserModel.currentUrl, which IndexedConsumer case 3 later reads in order to hand the
 * url on.
 */
package app.dispatch;

import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.ub.config.Configuration;
import com.smaato.sdk.core.ub.config.ConfigurationProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

import scheduling.TaskScheduler;

public final class TargetPayloadConsumer implements Consumer {

    public final int selector;
    /**
     * Target and payload are held as Object; their real types depend on the selector, for example
     * a TaskScheduler and a Handler for selector 2.
     */
    public final Object target;
    public final Object payload;

    public TargetPayloadConsumer(final int selector, final Object target, final Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0: {
                final a_2.a browserCallback = (a_2.a) this.target;
                // Case 0 ignores the accepted value and uses only the captured callback and url.
                final String url = (String) this.payload;
                browserCallback.this$0.logger.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                // Loads the redirect url in the browser model
                final BrowserModel browserModel = browserCallback.this$0.browserModel;
                // The null check runs before currentUrl is written, so a null url throws without changing
                // the model.
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                // Case 3 of IndexedConsumer reads currentUrl back later, so it must be set before the load
                // starts.
                browserModel.currentUrl = url;
                Objects.requireNonNull(browserModel.webView).loadUrl(url);
                return;
            }
            case 1:
                ConfigurationProvider.a((ConfigurationProvider) this.target, (String) this.payload, (Configuration) value);
                return;
            case 2: {
                // Cancels the Runnable passed to accept on the captured Handler, then clears the
                // scheduler's pendingTask so the scheduler no longer records it as pending.
                final TaskScheduler scheduler = (TaskScheduler) this.target;
                final Handler handler = (Handler) this.payload;
                handler.removeCallbacks((Runnable) value);
                scheduler.pendingTask = null;
                return;
            }
            case 3:
                // Selectors 3 to 9 forward target, payload and value in varying argument orders,
                // and the casts must match; case 3, for example, needs a request, a response and a
                // WebViewClientCallback.
                BaseWebViewClient.c((WebResourceRequest)this.target, (WebResourceResponse)this.payload, (BaseWebViewClient.WebViewClientCallback)value);
                return;
            case 4:
                EventListenerNotifications.i((EventListener)value, (EventListenerNotifications)this.target, (Throwable)this.payload);
                return;
            case 5:
                ((MraidPresenterImpl.a)this.target).this$0.orientationManager.applyOrientationProperties(((RichMediaAdContentView) value).getContext(), (MraidOrientationProperties)this.payload);
                return;
            case 6:
                RichMediaAdContentView.b((RichMediaAdContentView)this.target, (RichMediaWebView)this.payload, (ResizeParams)value);
                return;
            case 7:
                // Selectors 7 and 8 pass the parser, a list and the Exception received by accept
                // to the parser class's static method.
                ArrayXmlClassParser.b((ArrayXmlClassParser) this.target, (List) this.payload, (Exception) value);
                return;
            case 8:
                VastBeaconParser.a((VastBeaconParser) this.target, (List) this.payload, (Exception) value);
                return;
            default:
                // Selector 9 and any out-of-range value end here, treating the value as a
                // ParseResult.
                VerificationParser.c((Verification.Builder) this.target, (List) this.payload, (ParseResult) value);
        }
    }
}
