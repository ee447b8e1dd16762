package adloader;

import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;
import app.ads.AdHelper;

/**
 * Runs once the network's init has answered, the MREC counterpart of BannerLoadListener: kind 0
 * loads a MAX MREC, any other kind an AppLovin MREC. The loaded view replaces the container's
 * loading view; a failed init or load reaches the callback once while the gate is open.
 */
public final class MrecLoadListener implements AdNetworkInit.InitResultCallback {
    public final NetworkLoader loader;
    public final AdConfig adUnit;
    public final ActivityGate gate;
    public final NetworkLoader.Callback callback;
    public final int network;
    public final AdAttempt attempt;

    public MrecLoadListener(NetworkLoader loader, AdConfig adUnit, ActivityGate gate, NetworkLoader.Callback callback, int network) {
        this.loader = loader;
        this.adUnit = adUnit;
        this.gate = gate;
        this.callback = callback;
        this.network = network;
        this.attempt = new AdAttempt(gate, callback::onFailed);
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            attempt.fail();
            return;
        }
        if (network == 0) {
            Log.d(AdHelper.tag(loader), AdHelper.newBuilder("Load Mrec max -> ").append(adUnit.mrecId).toString());
            final MaxAdView view = new MaxAdView(adUnit.mrecId, MaxAdFormat.MREC, loader.activity);
            // 300x250 dp, converted to pixels.
            view.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(loader.activity, 300),
                    AppLovinSdkUtils.dpToPx(loader.activity, 250)));
            view.setBackgroundColor(0);
            view.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(loader), "Load Mrec Max -> sukses");
                        loader.placeAdView(view);
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(AdHelper.tag(loader), AdHelper.newBuilder("Load Mrec Max -> gagal : ").append(error.getMessage()).toString());
                    attempt.fail();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }

                public void onAdExpanded(MaxAd ad) {
                }

                public void onAdCollapsed(MaxAd ad) {
                }
            });
            view.loadAd();
        } else {
            Log.d(AdHelper.tag(loader), AdHelper.newBuilder("Load Mrec AppLovin -> ").append(adUnit.mrecId).toString());
            final AppLovinAdView view = new AppLovinAdView(AppLovinAdSize.MREC, loader.activity);
            view.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    if (attempt.succeed()) {
                        Log.d(AdHelper.tag(loader), "Load Mrec AppLovin -> sukses");
                        loader.placeAdView(view);
                    }
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    Log.d(AdHelper.tag(loader), "Load Mrec AppLovin -> gagal : " + errorCode);
                    attempt.fail();
                }
            });
            view.loadNextAd();
        }
    }
}
