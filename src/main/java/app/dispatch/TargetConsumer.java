/*
 * Holds no state besides the two final fields, so one instance can be accepted any number of times
 * and each call performs exactly one action, then returns. Most branches pass the bound target and
 * the accepted value to a static helper; a few reverse the roles, using the value as the receiver
 * and the target as data (cases 11 and 21). Cases 23 to 28 and default call a setter on the bound
 * builder with the value. Cases 2 and 14 do their work inline instead of through a helper.
 */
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
 * selector outside 0 to 28 runs the Tracking builder branch.
 */
public final class TargetConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * The bound target's expected type depends on the selector. A mismatch only appears as a
     * ClassCastException when accept() runs, not at construction.
     */
    public final Object target;

    /**
     * Takes the target before the selector, unlike TargetPayloadConsumer, which takes the selector
     * first; nothing checks that the two fit each other.
     */
    public TargetConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Both the bound target and the argument are cast according to the selector, so the caller
     * must pair them correctly. Nothing is checked before the casts.
     */
    @Override
    public final void accept(Object value) {
        // The field is read once into a local, so every branch works on the same reference.
        Object target = this.target;
        switch (this.selector) {
            case 0:
                // Here the target is the first argument and the value the second, as in cases 1, 3
                // to 10, 12, 13, 15 to 20 and 22.
                BannerModuleInterface.a((BannerModuleInterface) target, (DiRegistry) value);
                return;
            case 1:
                BannerViewModel.i((BannerViewModel) target, (Throwable) value);
                return;
            case 2:
                a_2.a callback = (a_2.a) target;
                final String url = (String) value;
                // The outer instance's browserView is read when accept runs, not at construction,
                // so it reflects whatever the field holds at that moment.
                Objects.onNotNull(callback.this$0.browserView, new BrowserCallbackConsumer(0, callback, url));
                return;
            case 3:
                ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 4:
                AndroidXLifecycle.g((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 5:
                LifecycleAdapter.f((LifecycleAdapter) target, (Lifecycle.Observer) value);
                return;
            case 6:
                ViewLifecycle.d((ViewLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 7:
                // The target is cast only to View, so any view passes the cast here, not just an
                // ImageAdContentView.
                ImageAdContentView.a((View) target, (View.OnClickListener) value);
                return;
            case 8:
                // The bound target is itself a Consumer, so another TargetConsumer can be bound
                // here.
                SmaatoSdkRepository.f((Consumer) target, (AdResponse) value);
                return;
            case 9:
                SmaatoSdkViewModel.d((SmaatoSdkViewModel) target, (String) value);
                return;
            case 10:
                // The raw AtomicReference cast accepts a reference of any element type; a wrong
                // element type is not caught here.
                SmaatoSdkInAppBidding.a((AtomicReference) target, (String) value);
                return;
            case 11:
                // The roles are reversed: the bound error is fixed and each accepted listener
                // receives that same error.
                final InterstitialRequestError requestError = (InterstitialRequestError) target;
                ((EventListener) value).onAdFailedToLoad(requestError);
                return;
            case 12:
                InterstitialAdBaseViewModel.h((InterstitialAdBaseViewModel) target, (AdResponse) value);
                return;
            case 13:
                RewardedAdEventListenerNotifications.e((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) value);
                return;
            case 14:
                final RepeatableActionScheduler.a action = (RepeatableActionScheduler.a) target;
                Runnable runnable = (Runnable) value;
                // The runnable runs before the next schedule() call. If it throws, schedule() is
                // not reached and nothing further is scheduled from this call.
                runnable.run();
                // schedule() belongs to the outer instance of the bound action, so every accept
                // that completes the runnable calls it again.
                action.this$0.schedule();
                return;
            case 15:
                // In cases 15 to 17 the bound target is plain data (volume level, rectangle,
                // orientation) and the accepted value is the callback.
                MraidInteractor.E((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) value);
                return;
            case 16:
                MraidInteractor.i((Rect) target, (MraidInteractor.Callback) value);
                return;
            case 17:
                MraidInteractor.c((MraidAppOrientation) target, (MraidInteractor.Callback) value);
                return;
            case 18:
                MraidPresenterImpl.m((MraidPresenterImpl) target, (Whatever) value);
                return;
            case 19:
                MraidPresenterImpl.k((Whatever) target, (Consumer) value);
                return;
            case 20:
                // The target is a boxed Boolean; a null target passes the cast and goes to the
                // helper as null.
                MraidPresenterImpl.j((Boolean) target, (Consumer) value);
                return;
            case 21:
                final ResizeManager resizeManager = (ResizeManager) target;
                ((ResizeManager.Listener) value).onCloseClicked(resizeManager.closableView.getCloseButton());
                return;
            case 22:
                RichMediaAdContentView.h((RichMediaAdContentView) target, (ResizeManager) value);
                return;
            case 23:
                ((AdParameters.Builder) target).setParameters((String) value);
                return;
            case 24:
                ((Advertiser.Builder) target).setId((String) value);
                return;
            case 25:
                ((Companion.Builder) target).setExpandedWidth((Float) value);
                return;
            case 26:
                ((Creative.Builder) target).setAdId((String) value);
                return;
            case 27:
                ((InLine.Builder) target).setAdServingId((String) value);
                return;
            case 28:
                ((JavaScriptResource.Builder) target).setApiFramework((String) value);
                return;
            default:
                ((Tracking.Builder) target).setUrl((String) value);
                return;
        }
    }
}
