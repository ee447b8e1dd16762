/*
 * Puts one of 29 unrelated calls behind the SDK Consumer interface: the constructor stores a
 * target and a kind, and accept casts both the target and the accepted value to the types that
 * kind needs, then makes the matching call. Most kinds pass both to a static helper on an SDK
 * class, some call a listener or a builder setter directly, and kind 17 runs a few steps inline.
 * Instances share no state, and each one stays fixed to one kind.
 */
package app.smaato.bridge;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastEvent;

import java.util.concurrent.atomic.AtomicReference;

// Consumer which consumes variable parameter type

public final class CallbackDispatcher implements Consumer {

    // kind starts at 0, then continues
    public final int kind;
    /**
     * Its type depends on kind: a view model, lifecycle, listener, View, AtomicReference,
     * StringBuilder or VAST builder, among others. It is not checked when stored, only cast on
     * each accept.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A target or value of the wrong type for the kind fails here with ClassCastException. Any
     * kind outside 0 to 27, negative ones included, falls to the VastBeacon builder branch.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                // The target goes first and the accepted value second, the order that most
                // static-helper kinds here follow.
                BannerViewModel.m((BannerViewModel) target, (AdRequest) value);
                break;
            case 1:
                ((BannerView.EventListener) target).onAdLoaded((BannerView)value);
                break;
            case 2:
                ActivityLifecycle.c((ActivityLifecycle)target, (Lifecycle.Observer)value);
                break;
            case 3:
                AndroidXLifecycle.i((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                break;
            case 4:
                LifecycleAdapter.c((LifecycleAdapter) target, (Lifecycle.Observer) value);
                break;
            case 5:
                ViewLifecycle.c((ViewLifecycle) target, (Lifecycle.Observer) value);
                break;
            case 6:
                // The target here is a plain View, not an instance of the helper's class; the
                // accepted value is the viewability tracker.
                OMTrackingRemoteSource.b((View)target, (ViewabilityTracker)value);
                break;
            case 7:
                // The target is a downstream consumer and the accepted value is the error handed
                // along with it.
                SmaatoSdkRepository.c((Consumer) target, (Throwable)value);
                break;
            case 8:
                ViewVisibilityObserver.b((ViewVisibilityObserver) target, (View) value);
                break;
            case 9:
                // The target is an AtomicReference holder and the accepted value is the bidding
                // error.
                SmaatoSdkInAppBidding.b((AtomicReference) target, (InAppBiddingException)value);
                break;
            case 10:
                ((EventListener)value)
                        .onAdOpened((InterstitialAd)target);
                break;
            case 11:
                InterstitialAdBaseViewModel.g((InterstitialAdBaseViewModel) target, (Throwable)value);
                break;
            case 12:
                NativeAdViewModel.h((NativeAdViewModel) target, (AdResponse)value);
                break;
            case 13:
                // Kinds 13 and 14 both pass an MRAID callback to MraidInteractor, with a Rect or
                // the exposure properties held as the target.
                MraidInteractor.g((Rect)target, (MraidInteractor.Callback)value);
                break;
            case 14:
                MraidInteractor.w((MraidExposureProperties) target, (MraidInteractor.Callback) value);
                break;
            case 15:
                MraidPresenterImpl.e((MraidPresenterImpl)target, (RichMediaAdContentView)value);
                break;
            case 16:
                // The target is the StringBuilder being built and the accepted value is a String.
                RichMediaHtmlUtils.a((StringBuilder)target, (String)value);
                break;
            // Dismisses the accepted dialog first, then clears the holder's dialog so the holder
            // stops referencing it.
            case 17: {
                com.smaato.sdk.richmedia.widget.d_2 dialogHolder = (com.smaato.sdk.richmedia.widget.d_2) target;
                ((Dialog) value).dismiss();
                // This runs only after dismiss returns, so if dismiss throws, the holder keeps its
                // reference.
                dialogHolder.dialog = null;
                break;
            }
            // The accepted object is the listener. The close button is read from the target's
            // closable view when accept runs, not when this consumer is built.
            case 18:
                ((ResizeManager.Listener)value)
                        .onResized(((ResizeManager)target).closableView.getCloseButton());
                break;
            // The target is the content view callback and the accepted Boolean is passed on as the
            // custom-close flag.
            case 19:
                ((RichMediaAdContentView.Callback)target).onUseCustomClose((Boolean)value);
                break;
            case 20:
                // The accepted value is a d_2 dialog holder, the same type that kind 17 clears.
                RichMediaAdContentView.i((com.smaato.sdk.richmedia.widget.RichMediaAdContentView) target, (com.smaato.sdk.richmedia.widget.d_2) value);
                break;
            // Kinds 21 to 27 and the default each set one field on a VAST model builder held as
            // the target, taken from the accepted value.
            case 21:
                ((Ad.Builder)target).setConditionalAd((Boolean)value);
                break;
            case 22:
                ((AdSystem.Builder)target).setVersion((String)value);
                break;
            case 23:
                ((Category.Builder)target).setCategoryCode((String)value);
                break;
            case 24:
                ((Creative.Builder)target).setId((String)value);
                break;
            case 25:
                ((IconClicks.Builder) target).setIconClickThrough((String) value);
                break;
            case 26:
                ((InLine.Builder) target).setDescription((String) value);
                break;
            case 27:
                ((Tracking.Builder) target).setVastEvent((VastEvent) value);
                break;
            // Reached for kind 28 and above and for any negative kind; it needs a VastBeacon
            // builder target, so an unlisted kind with any other target throws ClassCastException.
            default:
                ((VastBeacon.Builder) target).setUri((String) value);
                break;
        }
    }

}
