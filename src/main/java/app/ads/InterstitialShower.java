/*
 * Shows an already loaded interstitial from one of several ad networks, chosen by the remote
 * interstitial order. showNext takes the next entry of that order and shows that network's ad if
 * its stored ad object or ready flag allows it; otherwise it recurses to the following entry.
 * showNext reads the ad and placement fields but never sets them. ShowCallback hears the close, or
 * is called directly once the order runs out.
 */
package app.ads;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import ads.LoadingViewBuilder;

import base.AdContext;

public class InterstitialShower extends LoadingViewBuilder {
    public boolean ironReady;
    public AppLovinInterstitialAdDialog appLovinDialog;
    public boolean unityReady;
    public String unityPlacement;
    public ShowCallback callback;
    public InterstitialAd smaatoAd;
    public String vunglePlacement;
    public CloseAdapter closeAdapter;
    public AppLovinAd appLovinAd;
    /**
     * Next slot of the splash load order. Persists across calls, so each loadNextNetwork takes
     * the next slot.
     */
    public int adOrderCycleIndex = 0;
    /**
     * Position in the interstitial order used by showNext. This class never resets it, so a later
     * showNext resumes after the last entry tried.
     */
    public int showIndex = 0;
    public MaxInterstitialAd maxInterstitial;
    public MaxAppOpenAd maxAppOpen;
    /**
     * Selects the MAX format to show: "open_ad" or "interstitial".
     */
    public String maxPlacement = null;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public AppOpenAd admobAppOpen;
    public String admobPlacement = null;
    public com.facebook.ads.InterstitialAd fanInterstitial;
    public FanShowListener fanListener;
    public StartAppAd startAppAd;
    public String label;

    public InterstitialShower(AdContext activity) {
        super(activity);
    }

    public interface LoadCallback {
        void onFailed();
        void onLoaded();
    }

    /**
     * The close callback of a shown ad (also the callback of showNext when nothing is shown).
     */
    public interface ShowCallback {
        void onAdClosed();
    }

    // Shows the next ad network in the configured order, falling through to the next one when not ready
    public final void showNext(ShowCallback callback) {
        this.callback = callback;
        String network = "no_iklan";
        // The order is read again from the remote config on every call, including each recursive
        // step.
        String[] intersOrder = splitAdOrder(AdHelper.getConfigHolder(activity).remoteConfig.interstitialOrder);
        // Once showIndex reaches the end of the order, network stays "no_iklan", which matches no
        // prefix below and so closes through the callback. Example: with order [admob, fan],
        // admobPlacement null and the FAN ad not loaded, admob (index becomes 1) recurses, fan
        // (index becomes 2) recurses, and then "no_iklan" calls onAdClosed.
        if (intersOrder.length > showIndex) {
            network = intersOrder[showIndex];
            showIndex++;
        }

        Log.d(AdHelper.getLogTag(this), "Tampilkan iklan : " + network);
        // Entries are matched by prefix, so any name that begins with a network's name selects
        // that network.
        if (network.startsWith("smaato")) {
            if (smaatoAd != null) {
                smaatoAd.showAd(activity);
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("vungle")) {
            if (Vungle.canPlayAd(vunglePlacement)) {
                Vungle.playAd(vunglePlacement, null,
                        new VungleSplashPlayCallback(callback));
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("applovin")) {
            if (appLovinDialog != null && appLovinAd != null) {
                appLovinDialog.setAdDisplayListener(new AppLovinSplashDisplayListener(this, callback));
                appLovinDialog.showAndRender(appLovinAd);
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("max")) {
            // MAX needs both a known placement name and isReady(). A null placement, an unloaded
            // or unready ad, or any other name falls through to the next network.
            if (maxPlacement == null) {
                showNext(callback);
            } else if (maxPlacement.equals("open_ad") && maxAppOpen != null && maxAppOpen.isReady()) {
                maxAppOpen.setListener(new MaxCloseListener(callback));
                maxAppOpen.showAd();
            } else if (maxPlacement.equals("interstitial") && maxInterstitial != null && maxInterstitial.isReady()) {
                maxInterstitial.setListener(new MaxCloseListener(callback));
                maxInterstitial.showAd();
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("admob")) {
            if (admobPlacement == null) {
                showNext(callback);
            } else if (admobPlacement.equals("open_ad") && admobAppOpen != null) {
                admobAppOpen.setFullScreenContentCallback(new AdmobFullScreenCallback(callback));
                admobAppOpen.show(activity);
            } else if (admobPlacement.equals("interstitial") && admobInterstitial != null) {
                admobInterstitial.setFullScreenContentCallback(new AdmobFullScreenCallback(callback));
                admobInterstitial.show(activity);
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("unity")) {
            if (unityReady) {
                new com.applovin.exoplayer2.a.v_2(15, this, callback).show();
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("fan")) {
            if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
                // The callback is wrapped and stored in fanListener; show() itself is not given a
                // listener here.
                this.fanListener = new FanShowListener(callback);
                fanInterstitial.show();
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("iron")) {
            // IronSource needs both this class's ready flag and the SDK's own
            // isInterstitialReady().
            if (ironReady && IronSource.isInterstitialReady()) {
                new com.applovin.exoplayer2.a.y_2(14, this, callback).show();
            } else {
                showNext(callback);
            }
        } else if (network.startsWith("startapp")) {
            if (startAppAd != null && startAppAd.isReady()) {
                Log.d(AdHelper.getLogTag(this), "showing startapp...");
                StartAppShowHolder holder = new StartAppShowHolder(this, callback);
                startAppAd.showAd(new StartAppDisplayListener(holder));
            } else {
                showNext(callback);
            }
        } else {
            // Reached for "no_iklan" or an unrecognised name. No ad is shown, so the caller is
            // told at once that the ad closed.
            callback.onAdClosed();
        }
    }
}
