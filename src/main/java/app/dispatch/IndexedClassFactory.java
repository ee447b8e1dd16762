/*
 * Serves as one ClassFactory implementation for many dependency-injection registrations. Each
 * instance stores an integer selector, and get routes the DiConstructor to the static factory
 * method that the selector picks, returning whatever that method builds. Because the selector
 * cannot change after construction, it alone decides which object the container receives from a
 * given instance. The DiConstructor is passed through unchanged, so each target resolves its own
 * dependencies from it.
 */
package app.dispatch;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ub.config.DiUbConfiguration;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class IndexedClassFactory implements ClassFactory {

    /**
     * Chooses the branch in get; it is final and set only in the constructor, so one instance
     * always produces the same kind of object. Values 0 to 28 map to explicit cases, and anything
     * else, including negatives, reaches the default branch.
     */
    public final int selector;

    public IndexedClassFactory(final int selector) {
        this.selector = selector;
    }

    @Override
    public Object get(final DiConstructor constructor) {
        // Cases are grouped by the class whose static factories they call: 0 for the browser
        // layer, 1 and 2 for the data collector, 3 to 9 for the core module, and 25 to 28 plus the
        // default for the video module. For example, selector 4 calls CoreLightModuleInterface.b
        // with the same DiConstructor it was given.
        switch (selector) {
            case 0:
                return DiBrowserLayer.g(constructor);
            case 1:
                return DiDataCollectorLayer.k(constructor);
            case 2:
                return DiDataCollectorLayer.d(constructor);
            case 3:
                return CoreLightModuleInterface.m(constructor);
            case 4:
                return CoreLightModuleInterface.b(constructor);
            case 5:
                return CoreLightModuleInterface.a(constructor);
            case 6:
                return CoreLightModuleInterface.G(constructor);
            case 7:
                return CoreLightModuleInterface.C(constructor);
            case 8:
                return CoreLightModuleInterface.g(constructor);
            case 9:
                return CoreLightModuleInterface.j(constructor);
            case 10:
                return DiLocationAware.c(constructor);
            case 11:
                return MvvmCommonInterface.d(constructor);
            case 12:
                return MvvmCommonInterface.f(constructor);
            case 13:
                return OMViewabilityPlugin.b(constructor);
            case 14:
                return UbCommonInterface.a(constructor);
            case 15:
                return DiUbConfiguration.g(constructor);
            case 16:
                return DiUbConfiguration.f(constructor);
            case 17:
                return DiAdQualityViolationReporterLayer.c(constructor);
            case 18:
                return IahbModuleInterface.c(constructor);
            case 19:
                return InterstitialModuleInterface.e(constructor);
            case 20:
                return NativeModuleInterface.a(constructor);
            case 21:
                return RewardedAdsModuleInterface.c(constructor);
            case 22:
                return RichMediaLightModuleInterface.t(constructor);
            case 23:
                return RichMediaLightModuleInterface.s(constructor);
            case 24:
                return RichMediaLightModuleInterface.v(constructor);
            case 25:
                return VideoModuleInterface.T(constructor);
            case 26:
                return VideoModuleInterface.r(constructor);
            case 27:
                return VideoModuleInterface.d(constructor);
            case 28:
                return VideoModuleInterface.n(constructor);
            // The default covers selector 29 as well as every value above 28 or below 0, so those
            // also return the result of VideoModuleInterface.R rather than throwing.
            default:
                return VideoModuleInterface.R(constructor);
        }
    }
}
