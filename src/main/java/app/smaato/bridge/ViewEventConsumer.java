/*
 * Works like CallbackDispatcher: it puts one of 30 calls behind the SDK Consumer interface, with a
 * target and a kind fixed at construction and both the target and the accepted value cast for that
 * kind inside accept. Kinds 2, 9, 13 and 14 pass a module interface target with an accepted
 * DiRegistry. Other kinds pass lifecycle observers, MRAID callbacks or listeners to helpers. Kinds
 * 21 and up each set one field on a VAST model builder.
 */
package app.smaato.bridge;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;

// Forwards the accepted object, with the held target, to the call chosen by kind

public final class ViewEventConsumer implements Consumer {

    /**
     * Picks the branch in accept; values outside 0 to 28 run the UniversalAdId builder branch.
     */
    public final int kind;
    /**
     * Cast again on every accept. For kind 7 it is a byte array, and for kind 12 an inner observer
     * object.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the same order as CallbackDispatcher.
     */
    public ViewEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A target or value of the wrong type for the kind throws ClassCastException at its cast,
     * before the call for that kind runs.
     */
    @Override
    public void accept(Object value) {
        // Depending on kind, the accepted value is a view, listener, observer,
        // registry, callback or builder value.
        switch (kind) {
            // The target is the banner listener, and the accepted banner is the argument passed to
            // onAdTTLExpired.
            case 0:
                ((BannerView.EventListener)target).onAdTTLExpired((BannerView)value);
                break;
            case 1:
                // The accepted value is an a_2 instance from the browser package, passed after the
                // held activity.
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity)target, (com.smaato.sdk.core.browser.a_2) value);
                break;
            case 2:
                CoreLightModuleInterface.I((CoreLightModuleInterface)target, (DiRegistry)value);
                break;
            case 3:
                ActivityLifecycle.i((ActivityLifecycle)target, (Lifecycle.Observer)value);
                break;
            case 4:
                LifecycleAdapter.h((LifecycleAdapter) target, (Lifecycle.Observer) value);
                break;
            case 5:
                // Takes the same View target and tracker value as CallbackDispatcher kind 6, but
                // calls OMTrackingRemoteSource.a instead of b.
                OMTrackingRemoteSource.a((View)target, (ViewabilityTracker)value);
                break;
            case 6:
                // The roles are reversed from the module kinds: here the DiRegistry is the held
                // target and the accepted value is a ViewabilityPlugin.
                DiOMLayer.b((DiRegistry)target,(ViewabilityPlugin)value);
                break;
            case 7: {
                byte[] bytes = (byte[])target;
                com.smaato.sdk.core.ub.config.b_2.d_2 callback = (com.smaato.sdk.core.ub.config.b_2.d_2)value;
                // reads the static field, which initializes the config class
                int ignored = com.smaato.sdk.core.ub.config.b_2.l;
                // new String(bytes) decodes with the platform default charset, which is UTF-8 on
                // Android.
                callback.onSuccess(new String(bytes));
                break;
            }

            // As in CallbackDispatcher kind 10, the accepted value is the listener and the held
            // interstitial is its argument.
            case 8:
                ((EventListener)value)
                        .onAdTTLExpired((InterstitialAd)target);
                break;

            case 9:
                InterstitialModuleInterface.a((InterstitialModuleInterface) target, (DiRegistry) value);
                break;
            case 10:
                // The held notifications object goes first and the accepted interstitial listener
                // second.
                EventListenerNotifications.j((EventListenerNotifications)target, (EventListener)value);
                break;
            case 11:
                NativeAdRendererImpl.b((NativeAdRendererImpl)target, (RichMediaAdContentView)value);
                break;
            case 12: {
                NativeAdViewModel.a observer = (NativeAdViewModel.a)target;
                NativeAdRenderer renderer = (NativeAdRenderer)value;
                // The view model's renderer reference is cleared before onDestroyView runs on the
                // accepted renderer. That reference is reached through the observer's enclosing
                // instance.
                observer.this$0.nativeAdRendererRef.clear();
                renderer.onDestroyView();
                break;
            }
            case 13:
                RewardedAdsModuleInterface.a((RewardedAdsModuleInterface) target, (DiRegistry) value);
                break;
            case 14:
                RichMediaLightModuleInterface.c((RichMediaLightModuleInterface)target, (DiRegistry)value);
                break;

             case 15:
                // The held MRAID exception goes first and the accepted ErrorListener second.
                MraidJsProperties.d((MraidException)target, (ErrorListener)value);
                break;
            case 16:
                // Kinds 16 to 18 each pass a held MRAID value (orientation properties, the
                // interactor itself or a Rect) together with the accepted callback.
                MraidInteractor.f((MraidOrientationProperties)target, (MraidInteractor.Callback)value);
                break;
            case 17:
                MraidInteractor.F((MraidInteractor)target, (MraidInteractor.Callback)value);
                break;
            case 18:
                MraidInteractor.C((Rect)target, (MraidInteractor.Callback)value);
                break;
            case 19:
                // Uses the same StringBuilder target as CallbackDispatcher kind 16, but the
                // accepted value is cast to Integer instead of String.
                RichMediaHtmlUtils.b((StringBuilder)target, (Integer)value);
                break;
            case 20:
                RichMediaAdContentView.g((RichMediaAdContentView)target, (Whatever)value);
                break;
            // Kinds 21 to 28 and the default each set one builder field from the accepted value,
            // cast to the setter's boxed or object type.
            case 21:
                ((AdParameters.Builder)target).setXmlEncoded((Boolean)value);
                break;
            case 22:
                ((Ad.Builder)target).setAdType((String)value);
                break;
            case 23:
                ((AdSystem.Builder)target).setServerName((String)value);
                break;
            case 24:
                ((CompanionAds.Builder)target).setRequired((CompanionAds.Required)value);
                break;
            case 25:
                ((Creative.Builder)target).setSequence((Integer)value);
                break;
            case 26:
                ((Icon.Builder)target).setXPosition((String)value);
                break;
            case 27:
                ((InLine.Builder)target).setAdTitle((String)value);
                break;
            case 28:
                ((Tracking.Builder)target).setOffset((String)value);
                break;
            // Any kind of 29 or more, or any negative kind, ends here and needs a UniversalAdId
            // builder target.
            default:
                ((UniversalAdId.Builder)target).setIdRegistry((String)value);
                break;
        }
    }

}
