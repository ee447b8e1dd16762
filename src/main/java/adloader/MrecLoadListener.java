package adloader;

import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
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
    public final BannerNetworkLoader loader;
    public final AdConfig adUnit;
    public final ActivityGate gate;
    public final BannerNetworkLoader.Callback callback;
    public final int network;
    public final AdAttempt attempt;

    public MrecLoadListener(BannerNetworkLoader loader, AdConfig adUnit, ActivityGate gate, BannerNetworkLoader.Callback callback, int network) {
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
            Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load Mrec max -> ").append(adUnit.mrecId).toString());
            final MaxAdView view = new MaxAdView(adUnit.mrecId, MaxAdFormat.MREC, loader.activity);
            // 300x250 dp, converted to pixels.
            view.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(loader.activity, 300),
                    AppLovinSdkUtils.dpToPx(loader.activity, 250)));
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setListener(new MaxBannerAdListener(loader, gate, view, callback, "Load Mrec Max -> "));
            view.loadAd();
        } else {
            Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load Mrec AppLovin -> ").append(adUnit.mrecId).toString());
            final AppLovinAdView view = new AppLovinAdView(AppLovinAdSize.MREC, loader.activity);
            view.setAdLoadListener(new AppLovinBannerAdListener(loader, gate, view, callback, "Load Mrec AppLovin -> "));
            view.loadNextAd();
        }
    }
}
