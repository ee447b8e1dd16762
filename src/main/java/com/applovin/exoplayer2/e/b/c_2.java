package com.applovin.exoplayer2.e.b;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ad.cache.CachedNativeAdBig;
import adloader.BannerLoader;
import adloader.BannerNetworkLoader;
import ads.nativead.BigNativeAdBase;
import ads.nativead.NativeAdLoader;
import ads.nativead.TimedBigNativeAdLoader;
import ads.nativead.TimedNativeAdLoader;
import app.ads.InterstitialAdManager;
import rating.InAppReview;

/* Merged callback class; kind selects which captured call runs. */
public final class c_2
        implements BannerNetworkLoader.Callback,
        NativeAdLoader.AdLoadFailedCallback,
        BigNativeAdBase.BigAdCallback,
        InterstitialAdManager.LoadingDoneCallback,
        OnCompleteListener
{
    /**
     * Chooses the branch; a kind paired with the wrong target fails with ClassCastException.
     */
    public final Object target;
    public final int kind;

    /** Argument order is target, then kind, as in c0_2. */
    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A banner or native step failed. */
    @Override
    public final void onFailed() {
        switch (kind) {
            case 6:
                ((BannerLoader) target).loadNext();
                break;

            case 11:
                ((TimedNativeAdLoader) target).loadNext();
                break;

            case 12:
                ((TimedBigNativeAdLoader) target).loadNext();
                break;

            case 7:
            default: {
                // Uncached big native: the owner's listener hears of the failure, or the container
                // is emptied and hidden (INVISIBLE keeps its layout space).
                CachedNativeAdBig host = (CachedNativeAdBig) target;
                BigNativeAdBase.BigAdCallback listener = host.listener;
                if (listener != null) {
                    listener.onFailed();
                } else {
                    host.container.removeAllViews();
                    host.container.setVisibility(View.INVISIBLE);
                }
            }
            break;
        }
    }

    /** Kind 8: precache show of the held MAX interstitial; its close goes to MaxShowListener. */
    @Override
    public final void onReady() {
        ((InterstitialAdManager) target).maxAd.showAd();
    }

    /** Kind 16: the in-app review flow ended (whatever its result). */
    @Override
    public final void onComplete(Task task) {
        ((InAppReview.ReviewFinishListener) target).onReviewFinished();
    }
}
