/*
 * Packs several two-value callbacks into one Consumer class. The constructor captures a kind code
 * and two values, and accept combines them with the consumed object in one call chosen by kind.
 * Both captured values share type U, so each branch casts them and the argument to the types it
 * needs, and a mismatch throws ClassCastException. Kinds 0 to 6 are handled explicitly and every
 * other kind takes the last branch. Most branches pass the three values to static helpers
 * elsewhere, and the argument order differs between branches.
 */
package app.banner.callbacks;

import android.graphics.Rect;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

public final class PairedActionConsumer<T, U> implements Consumer<T> {

    public final int kind;
    /**
     * First captured value; its real type depends on kind, for example a Rect for kind 5 or a
     * String for kind 4.
     */
    public final U first;
    public final U second;

    public PairedActionConsumer(int kind, U first, U second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(T t) {
        // The kind chosen at construction selects how the two captured values are applied.
        switch (kind) {
            case 0:
                BannerViewDelegate.e((BannerViewDelegate) first, (AdContentView) second, (BannerView) t);
                break;
            case 1:
                SmaatoSdkViewModel.c((SmaatoSdkViewModel) first, (Consumer) second, (Boolean) t);
                break;
            case 2:
                BaseWebViewClient.e((WebResourceError) first, (WebResourceRequest) second, (BaseWebViewClient.WebViewClientCallback) t);
                break;
            case 3:
                // Here the consumed object goes first and the captured pair follows, unlike in the
                // other helper calls.
                EventListenerNotifications.d((EventListener) t, (EventListenerNotifications) first, (Throwable) second);
                break;
            case 4:
                MraidPresenterImpl.h((String) first, (String) second, (BiConsumer) t);
                break;
            case 5:
                ((Consumer) t).accept(new ResizeParams((Rect) first, (Rect) second));
                break;
            case 6:
                RichMediaAdContentView.d((RichMediaAdContentView) first, (RichMediaAdContentView.Callback) second, (Whatever) t);
                break;
            // Every kind below 0 or above 6 lands here and expects a String, an Exception and a
            // Consumer.
            default:
                RegistryXmlParser.a((String) first, (Exception) second, (Consumer) t);
                break;
        }
    }
}
