/*
 * Packs many unrelated one-argument actions into a single Consumer class, chosen by an integer
 * code fixed at construction. accept casts the consumed object to the type that code expects and
 * makes one call on it, so the code and the argument's runtime type must agree or the cast throws
 * ClassCastException. Codes 5, 10, 11 and 12 run the argument as a Runnable, and so does code 1 or
 * any code outside 0 to 25. Several codes forward the argument to static helpers on other classes,
 * so their effect is defined there.
 */
package app.banner.callbacks;

import android.content.ClipData;
import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ActionConsumer<T> implements Consumer<T> {

    /**
     * Fixed action code; the instance holds no other state, so one object can serve any number of
     * accept calls with the same action.
     */
    public final int type;

    public ActionConsumer(int type) {
        this.type = type;
    }

    @Override
    public void accept(T t) {
        // The type chosen at construction selects the action applied to the consumed object.
        switch (type) {
            case 0:
                ((BannerView) t).removeAllViews();
                break;
            // Drops the held browserView reference, so this object no longer points at that view.
            case 2:
                ((a_2) t).browserView = null;
                break;
            case 3:
                a_2 browser = (a_2) t;
                BrowserModel browserModel = browser.browserModel;
                // A null currentUrl is logged as an error, then the copy below proceeds with that
                // same value.
                if (browserModel.currentUrl == null) {
                    browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                }
                // A null label gives the clip no description; setting it as the primary clip
                // replaces whatever the clipboard held before.
                ClipData newPlainText = ClipData.newPlainText((CharSequence) null, browserModel.currentUrl);
                browser.clipboardManager.setPrimaryClip(newPlainText);
                browser.logger.debug(LogDomain.BROWSER, "Link copied", new Object[0]);
                break;
            case 4:
                // Moves the model's web view forward one entry in its history.
                Objects.requireNonNull(((a_2) t).browserModel.webView).goForward();
                break;
            case 5:
                ((Runnable) t).run();
                break;
            case 6:
                ((ViewVisibilityObserver) t).finishObserving();
                break;
            case 7:
                SmaatoSdkViewModel.f((Consumer) t);
                break;
            case 8:
                FunctionUtils.a(t);
                break;
            case 9:
                int activityValue = InterstitialAdActivity.a.d;
                ((ImageButton) t).setVisibility(View.VISIBLE);
                break;
            case 10:
                ((Runnable) t).run();
                break;
            case 11:
                ((Runnable) t).run();
                break;
            case 12:
                ((Runnable) t).run();
                break;
            case 13:
                MraidJsMethods.h((BiConsumer) t);
                break;
            case 14:
                MraidInteractor.k((MraidInteractor.Callback) t);
                break;
            case 15:
                ((MraidInteractor.Callback) t).processCollapse();
                break;
            case 16:
                ((MraidInteractor.Callback) t).processVisibilityParamsCheck();
                break;
            // Passes the shared Whatever.INSTANCE, so the consumer always receives one fixed value
            // and no data specific to the call.
            case 17:
                ((Consumer) t).accept(Whatever.INSTANCE);
                break;
            case 18:
                ((RichMediaWebView.Callback) t).onWebViewLoaded();
                break;
            case 19:
                VideoModuleInterface.N((DiRegistry) t);
                break;
            case 20:
                VideoModuleInterface.q((DiRegistry) t);
                break;
            case 21:
                DiPlayerLayer.l((DiRegistry) t);
                break;
            case 22:
                DiPlayerLayer.y((DiRegistry) t);
                break;
            case 23:
                ((VastVideoPlayer.EventListener) t).onSkipped();
                break;
            case 24:
                ((VastVideoAdPlayerView) t).showProgressIndicator(false);
                break;
            case 25:
                ((VastElementPresenter) t).onContentLoaded();
                break;
            // Catch-all: code 1 and every code outside 0 to 25 treat the argument as a Runnable.
            default:
                ((Runnable) t).run();
                break;
        }
    }
}
