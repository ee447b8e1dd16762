/*
 * Collects many single-argument callbacks into one Consumer class. The selector chosen at
 * construction decides how accept interprets the received object: as a registry, a view to update,
 * a browser presenter to drive, a parse error, or a listener to notify. No state changes after
 * construction, so one instance always performs the same action. The caller must supply an object
 * of the type its selector expects, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ub.config.DiUbConfiguration;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class IndexedConsumer implements Consumer {

    /**
     * Fixed at construction; values 0 to 27 have their own case, and any other value runs the
     * default, which detaches a VastElementPresenter.
     */
    public final int selector;

    public IndexedConsumer(final int selector) {
        this.selector = selector;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0:
                // Selectors 0, 7, 8, 9 and 11 receive a DiRegistry and pass it to a static method
                // of a different module class.
                DiBrowserLayer.e((DiRegistry) value);
                return;
            case 1:
                SmaatoSdkBrowserActivity.i((ProgressBar) value);
                return;
            case 2:
                // Pauses the browser model's web view; requireNonNull makes a missing webView fail
                // here at once instead of later.
                Objects.requireNonNull(((a_2)value).browserModel.webView).onPause();
                return;
            case 3:
                // Hands the browser model's current url to the link handler, then closes the
                // browser view.
                final a_2 presenter = (a_2) value;
                // When browserView is null, nothing happens: the url is neither handled nor is the browser
                // closed.
                if (presenter.browserView != null) {
                    final BrowserModel browserModel = presenter.browserModel;
                    // A missing currentUrl is only logged. The flow continues, and the null check below
                    // then skips the handling.
                    if (browserModel.currentUrl == null) {
                        browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    final String url = browserModel.currentUrl;
                    if (url != null) {
                        // TargetPayloadConsumer case 0 writes currentUrl before loading a
                        // redirect, which is one source of the value read here.
                        presenter.linkHandler.handleUrlOnBackGround(url, null, null);
                        presenter.browserView.closeBrowser();
                    }
                }
                return;
            case 4:
                ((Runnable)value).run();
                return;
            case 5:
                ((ViewabilityTracker) value).trackLoaded();
                return;
            case 6:
                SmaatoSdkRepository.n((Consumer) value);
                return;
            case 7:
                DiUbConfiguration.c((DiRegistry) value);
                return;
            case 8:
                DiAdQualityViolationReporterLayer.b((DiRegistry) value);
                return;
            case 9:
                IahbModuleInterface.b((DiRegistry) value);
                return;
            case 10:
                ((Runnable)value).run();
                return;
            case 11:
                RichMediaLightModuleInterface.b((DiRegistry) value);
                return;
            case 12:
                ((MraidInteractor.Callback)value).processVisibilityParamsCheck();
                return;
            case 13:
                ((MraidInteractor.Callback)value).processRestoreOriginalOrientation();
                return;
            case 14:
                MraidInteractor.r((MraidInteractor.Callback)value);
                return;
            case 15:
                ((Consumer)value).accept(Whatever.INSTANCE);
                return;
            case 16:
                ((ClosableView.OnCloseClickListener)value).onCloseClick();
                return;
            case 17:
                ((RichMediaWebView.Callback)value).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 18:
                // Selectors 18 to 20 each hand a ParseError to a static method of a different VAST
                // parser class.
                AdParser.b((ParseError) value);
                return;
            case 19:
                CompanionParser.h((ParseError) value);
                return;
            case 20:
                MediaFileParser.b((ParseError) value);
                return;
            case 21:
                ((VastVideoPlayer.EventListener)value).onClose();
                return;
            case 22:
                ((VastVideoPlayer.EventListener)value).onAdClick();
                return;
            case 23:
                ((VastVideoPlayer.EventListener)value).onUnmute();
                return;
            case 24:
                ((VastVideoPlayer.EventListener)value).onVideoImpression();
                return;
            case 25:
                ((VastVideoAdPlayerView) value).showProgressIndicator(true);
                return;
            case 26:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)value).onVideoPaused();
                return;
            case 27:
                ((VastElementPresenter.Listener)value).onVastElementRendered();
                return;
            default:
                ((VastElementPresenter) value).detachView();
        }
    }
}
