// Stand-in for the IronSource SDK's IronSource: init answers success; interstitial loads fill (no id), show reports opened, succeeded, closed; banners load without network (empty placement fails). All answers on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Nothing is fetched or displayed, unlike the real SDK: each interstitial load reports ready, and
 * a show only replays the listener calls, with closed following at once.
 */
public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The app key and ad units are ignored, so init never reports a failure here.
     */
    public static void init(Activity activity, String appKey, final InitializationListener listener, AD_UNIT... adUnits) {
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = true;
            InterstitialListener l = interstitialListener;
            if (l != null) {
                l.onInterstitialAdReady();
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        final boolean wasReady = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) {
                return;
            }
            if (!wasReady) {
                l.onInterstitialAdShowFailed(new IronSourceError("IronSource interstitial: not ready"));
                return;
            }
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
        });
        if (wasReady) {
            post(() -> {
                InterstitialListener l = interstitialListener;
                if (l != null) {
                    l.onInterstitialAdClosed();
                }
            });
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner, final String placementName) {
        post(() -> {
            BannerListener l = banner.getBannerListener();
            if (l == null) {
                return;
            }
            if (placementName == null || placementName.isEmpty()) {
                l.onBannerAdLoadFailed(new IronSourceError("IronSource banner: no placement"));
            } else {
                l.onBannerAdLoaded();
            }
        });
    }
}
