package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import browser.BrowserCallbackConsumer;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One Consumer that stands in for many single-argument callbacks. The constructor binds a target
 * and a selector, and accept() routes each incoming value to the action that selector picks. Any
 * selector outside 0 to 27 runs the Tracking builder branch.
 */
public final class TargetConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * The bound target's expected type depends on the selector. A mismatch only appears as a
     * ClassCastException when accept() runs, not at construction.
     */
    public final Object o;

    public TargetConsumer(Object o, int selector) {
        this.selector = selector;
        this.o = o;
    }

    /**
     * Both the bound target and the argument are cast according to the selector, so the caller
     * must pair them correctly. Nothing is checked before the casts.
     */
    @Override
    public final void accept(Object o2) {
        Object obj = this.o;
        switch (this.selector) {
            case 0:
                BannerModuleInterface.a((BannerModuleInterface) obj, (DiRegistry) o2);
                return;
            case 1:
                BannerViewModel.i((BannerViewModel) obj, (Throwable) o2);
                return;
            case 2:
                a_2.a callback = (a_2.a) obj;
                final String str = (String) o2;
                Objects.onNotNull(callback.this$0.f, new BrowserCallbackConsumer(0, callback, str));
                return;
            case 3:
                ActivityLifecycle.f((ActivityLifecycle) obj, (Lifecycle.Observer) o2);
                return;
            case 4:
                AndroidXLifecycle.g((AndroidXLifecycle) obj, (Lifecycle.Observer) o2);
                return;
            case 5:
                LifecycleAdapter.f((LifecycleAdapter) obj, (Lifecycle.Observer) o2);
                return;
            case 6:
                ViewLifecycle.d((ViewLifecycle) obj, (Lifecycle.Observer) o2);
                return;
            case 7:
                ImageAdContentView.a((View) obj, (View.OnClickListener) o2);
                return;
            case 8:
                SmaatoSdkRepository.f((Consumer) obj, (AdResponse) o2);
                return;
            case 9:
                SmaatoSdkViewModel.d((SmaatoSdkViewModel) obj, (String) o2);
                return;
            case 10:
                SmaatoSdkInAppBidding.a((AtomicReference) obj, (String) o2);
                return;
            case 11:
                final InterstitialRequestError this_InterstitialRequestError = (InterstitialRequestError) obj;
                ((EventListener) o2).onAdFailedToLoad(this_InterstitialRequestError);
                return;
            case 12:
                InterstitialAdBaseViewModel.h((InterstitialAdBaseViewModel) obj, (AdResponse) o2);
                return;
            case 13:
                RewardedAdEventListenerNotifications.e((RewardedAdEventListenerNotifications) obj, (com.smaato.sdk.rewarded.EventListener) o2);
                return;
            case 14:
                final RepeatableActionScheduler.a action = (RepeatableActionScheduler.a) obj;
                Runnable runnable = (Runnable) o2;
                // The runnable runs before the next schedule() call. If it throws, schedule() is
                // not reached and nothing further is scheduled from this call.
                runnable.run();
                action.this$0.schedule();
                return;
            case 15:
                MraidInteractor.E((MraidAudioVolumeLevel) obj, (MraidInteractor.Callback) o2);
                return;
            case 16:
                MraidInteractor.i((Rect) obj, (MraidInteractor.Callback) o2);
                return;
            case 17:
                MraidInteractor.c((MraidAppOrientation) obj, (MraidInteractor.Callback) o2);
                return;
            case 18:
                MraidPresenterImpl.m((MraidPresenterImpl) obj, (Whatever) o2);
                return;
            case 19:
                MraidPresenterImpl.k((Whatever) obj, (Consumer) o2);
                return;
            case 20:
                MraidPresenterImpl.j((Boolean) obj, (Consumer) o2);
                return;
            case 21:
                final ResizeManager this_ResizeManager = (ResizeManager) obj;
                ((ResizeManager.Listener) o2).onCloseClicked(this_ResizeManager.d.getCloseButton());
                return;
            case 22:
                RichMediaAdContentView.h((RichMediaAdContentView) obj, (ResizeManager) o2);
                return;
            case 23:
                ((AdParameters.Builder) obj).setParameters((String) o2);
                return;
            case 24:
                ((Advertiser.Builder) obj).setId((String) o2);
                return;
            case 25:
                ((Companion.Builder) obj).setExpandedWidth((Float) o2);
                return;
            case 26:
                ((Creative.Builder) obj).setAdId((String) o2);
                return;
            case 27:
                ((InLine.Builder) obj).setAdServingId((String) o2);
                return;
            case 28:
                ((JavaScriptResource.Builder) obj).setApiFramework((String) o2);
                return;
            default:
                ((Tracking.Builder) obj).setUrl((String) o2);
                return;
        }
    }
}
