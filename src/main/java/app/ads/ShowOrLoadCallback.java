/*
 * Serves two unrelated jobs through untyped fields whose meaning depends on how the object was
 * built. onReady treats owner as an InterstitialAdManager and shows its Unity placement on the
 * Activity held in first. onResult runs after a network init and, for mode 1, loads an IronSource
 * interstitial for an InterstitialLoader; any other mode loads an AdMob big native ad for a
 * BigNativeAdBase. The constructor arguments must have the runtime types the matching branch casts
 * to, or that cast throws ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import ads.LoadingViewBuilder;
import config.AdConfig;
import ads.nativead.AdmobBigListener;
import ads.nativead.BigNativeAdBase;
import nativead.NativeAdLoadListener;

public final class ShowOrLoadCallback implements InterstitialAdManager.LoadingDoneCallback, AdNetworkInit.InitResultCallback {
    public final int mode;
    public final LoadingViewBuilder owner;
    /**
     * first, second and callback hold different types for each use; the casts in onReady and
     * onResult show which type each case expects.
     */
    public final Object first;
    public final Object second;
    public final Object callback;
    @Override
    public void onReady() {
        InterstitialAdManager manager = (InterstitialAdManager) owner;
        Activity activity = (Activity) first;
        String placement = (String) second;
        InterstitialAdManager.AdClosedCallback closedCallback = (InterstitialAdManager.AdClosedCallback) callback;
        // The placement string from second goes only to UnityShowListener; the ad actually shown
        // is manager.unityPlacement.
        UnityAds.show(activity, manager.unityPlacement, new UnityShowListener(manager, placement, closedCallback));
    }

    public ShowOrLoadCallback(LoadingViewBuilder owner, Object first, Object second, Object callback, int mode) {
        switch (mode) {
            case 1:
                this.mode = mode;
                this.owner = owner;
                this.first = first;
                this.second = second;
                this.callback = callback;
                return;
            default:
                this.mode = mode;
                this.owner = owner;
                this.first = first;
                this.second = second;
                this.callback = callback;
        }
    }

    @Override
    public void onResult(boolean success) {
        switch (mode) {
            case 1:
                InterstitialLoader loader = (InterstitialLoader) owner;
                AdConfig adConfig = (AdConfig) first;
                ActivityGate gate = (ActivityGate) second;
                InterstitialLoader.OnLoadFinishedListener listener = (InterstitialLoader.OnLoadFinishedListener) callback;
                if (success) {
                    Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load iron : ").append(adConfig.interstitialId).toString());
                    // The listener is set before loadInterstitial so that events from this request
                    // reach IronSourceReadyListener.
                    IronSource.setInterstitialListener(new IronSourceReadyListener(listener, loader, gate, adConfig));
                    IronSource.loadInterstitial();
                } else if (gate.isActive()) {
                    listener.onLoadFinished();
                }
                break;
            default:
                BigNativeAdBase bigAd = (BigNativeAdBase) owner;
                AdConfig nativeConfig = (AdConfig) first;
                ActivityGate nativeGate = (ActivityGate) second;
                BigNativeAdBase.BigAdCallback bigAdCallback = (BigNativeAdBase.BigAdCallback) callback;
                // An init failure reaches bigAdCallback.onFailed only while nativeGate is active,
                // and in either case no load is started.
                if (!success) {
                    if (nativeGate.isActive()) {
                        bigAdCallback.onFailed();
                    }
                    return;
                }
                String tag = AdHelper.getLogTag("NativeAdsBig");
                ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load admob -> "), nativeConfig.nativeId, tag);
                // In debug mode a fixed ad unit id replaces nativeConfig.nativeId.
                String unitId = AdsSettingsLoader.isDebug ? "ca-app-pub-3940256099942544/2247696110" : nativeConfig.nativeId;
                AdLoader.Builder builder = new AdLoader.Builder(bigAd.context, unitId);
                // The native ad goes to NativeAdLoadListener, and load and failure events go to
                // AdmobBigListener; both share nativeGate.
                builder.forNativeAd(new NativeAdLoadListener(bigAd, nativeGate));
                AdRequest request = new AdRequest.Builder().build();
                builder.withAdListener(new AdmobBigListener(nativeGate, bigAdCallback)).build().loadAd(request);
        }
    }
}
