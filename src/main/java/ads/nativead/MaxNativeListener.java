package ads.nativead;

import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Shows a loaded AppLovin MAX native ad in the owner's container and reports a load failure at
 * most once.
 */
public final class MaxNativeListener extends MaxNativeAdListener {
    public final BigNativeAdBase owner;
    public final ActivityGate guard;
    public final BigNativeAdBase.BigAdCallback callback;
    public boolean failureReported;

    public MaxNativeListener(BigNativeAdBase owner, ActivityGate guard, BigNativeAdBase.BigAdCallback callback) {
        this.owner = owner;
        this.guard = guard;
        this.callback = callback;
    }

    // Puts the loaded ad view into the owner's container.
    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // An ad that loads after the gate is no longer active is not shown.
        if (guard.isActive()) {
            Log.d(AdHelper.getLogTag("NativeAdsBig"), "Load max native -> sukses");
            maxNativeAdView.getMediaContentViewGroup().setVisibility(View.VISIBLE);
            // The container may have been set INVISIBLE by a loader that ran out of providers, so
            // it is made visible again.
            owner.container.setVisibility(View.VISIBLE);
            owner.container.removeAllViews();
            owner.container.addView(maxNativeAdView);
        }
    }

    // Logs the failure and notifies the callback once while the guard is still active.
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        if (guard.isActive()) {
            Log.d(AdHelper.getLogTag("NativeAdsBig"), "Load max native -> gagal");
            // onFailed runs at most once per listener, even if several failures arrive.
            if (!failureReported) {
                callback.onFailed();
            }
            failureReported = true;
        }
    }

    /**
     * Clicks need no handling here.
     */
    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
