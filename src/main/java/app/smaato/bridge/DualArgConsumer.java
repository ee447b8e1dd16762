/*
 * Works like CsmDualArgConsumer: first and second are captured at construction and combined with
 * the accepted object when accept runs, which picks one of seven actions by kind. Kinds 0, 3, 5
 * and the default forward to static helpers, while kinds 1, 2 and 4 call a browser view or
 * listener directly. Kinds 1 and 4 read fields of the enclosing instance at accept time.
 */
package app.smaato.bridge;

import android.content.Intent;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.HashMap;
import java.util.List;

// Holds two values and passes them, with the accepted object, to the call chosen by kind

public final class DualArgConsumer implements Consumer {

    // kind starts at 0.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes first, then the two held values, which are not checked until accept casts
     * them.
     */
    public DualArgConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds other than 0 to 5 reach the VerificationParser branch.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                // The held view model and error go first, followed by the accepted banner.
                BannerViewModel.g((BannerViewModel)this.first, (BannerError)this.second, (BannerView)value);
                break;
            }
            // Logs the intent at debug level under LogDomain.BROWSER through the logger of the
            // enclosing instance, then redirects the accepted browser view.
            case 1: {
                a_2.a callback = (a_2.a)this.first;
                Intent intent = (Intent)this.second;
                BrowserView browserView = (BrowserView)value;
                // intent.toString() runs before the redirect, so a null held intent throws before
                // redirectToExternalApp is reached.
                callback.this$0.logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                browserView.redirectToExternalApp(intent);
                break;
            }
            // The accepted value is the listener, and the held ad and error are its arguments.
            case 2: {
                ((EventListener)value).onAdError((InterstitialAd)this.first,(InterstitialError)this.second);
                break;
            }
            case 3: {
                RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications)this.first;
                Throwable error = (Throwable)this.second;
                // The helper gets the accepted listener first and the held notifications and error
                // after it, so the values are reordered.
                RewardedAdEventListenerNotifications.j((com.smaato.sdk.rewarded.EventListener)value, notifications, error);
                break;
            }
            case 4: {
                // clicked is read from the web view enclosing the client when accept runs, so
                // handleMraidUrl sees the state at that moment, not the state when this consumer
                // was built.
                RichMediaWebView.b client = (RichMediaWebView.b)this.first;
                String uri = (String)this.second;
                ((RichMediaWebView.Callback)value).handleMraidUrl(uri,  client.this$0.clicked);
                break;
            }
            case 5: {
                // Raw HashMap and List types are used, so element types are not checked in this
                // class.
                VerificationResourceMapper.a((HashMap) first, (Verification) second, (JavaScriptResource) value);
                break;
            }
            default:
                VerificationParser.d((List) first, (List) second, (ParseResult) value);
                break;
        }
    }

}
