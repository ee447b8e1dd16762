/*
 * Groups another set of single-argument actions behind one Consumer class, with the selector fixed
 * at construction choosing how accept casts and uses the received object. The actions cover
 * browser cookie syncing, lifecycle and web-view callbacks, MRAID interactor callbacks, static
 * calls that take a DiRegistry, and VAST player and element events. Callers must pass an object
 * that matches the selector's expected type, since each branch casts without checking.
 */
package app.dispatch;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class MixedActionConsumer implements Consumer {

    /**
     * Values 0 to 22 select explicit cases; anything else calls onRenderProcessGone on a
     * VastElementPresenter.
     */
    public final int selector;

    public MixedActionConsumer(final int selector) {
        this.selector = selector;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0:
                BrowserModel browserModel = ((a_2) value).browserModel;
                // The order decides the outcome: stopSync runs before forceCookieSync, so a forced
                // sync is the last cookie operation of this branch.
                browserModel.cookieManager.stopSync();
                browserModel.cookieManager.forceCookieSync();
                return;
            case 1:
                ((ProcessLifecycleOwner.Listener)value).onLastActivityStopped();
                return;
            case 2:
                ((ViewabilityTracker) value).stopTracking();
                return;
            case 3:
                UbCommonInterface.b((DiRegistry) value);
                return;
            case 4:
                ((BaseWebViewClient.WebViewClientCallback)value).onRenderProcessGone();
                return;
            case 5:
                ((InterstitialAdBaseDelegate)value).onCloseClicked();
                return;
            case 6:
                ((MraidInteractor.Callback)value).processVisibilityParamsCheck();
                return;
            case 7:
                ((MraidInteractor.Callback)value).processVisibilityParamsCheck();
                return;
            case 8:
                ((MraidInteractor.Callback)value).processHide();
                return;
            case 9:
                MraidInteractor.H((MraidInteractor.Callback)value);
                return;
            case 10:
                ((OrientationChangeWatcher.Listener)value).onOrientationChange();
                return;
            case 11:
                ((RichMediaWebView.Callback)value).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 12:
                // Selectors 3, 12 and 13 hand a DiRegistry to a static method of the UB or video
                // module class.
                VideoModuleInterface.y((DiRegistry) value);
                return;
            case 13:
                VideoModuleInterface.H((DiRegistry) value);
                return;
            case 14:
                ((Runnable)value).run();
                return;
            case 15:
                ((VastVideoPlayer.EventListener)value).onCompanionShown();
                return;
            case 16:
                ((VastVideoPlayer.EventListener)value).onAdClick();
                return;
            case 17:
                ((VastVideoPlayer.EventListener)value).onResumed();
                return;
            case 18:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)value).a();
                return;
            case 19:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)value).d();
                return;
            case 20:
                // Here the value is a VideoPlayerView, not a VastVideoAdPlayerView, and it goes to
                // a static method of the latter.
                VastVideoAdPlayerView.a((VideoPlayerView) value);
                return;
            case 21:
                ((VastElementPresenter)value).onContentStartedToLoad();
                return;
            default:
                ((VastElementPresenter)value).onRenderProcessGone();
        }
    }
}
