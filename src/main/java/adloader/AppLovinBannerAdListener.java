package adloader;

import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import ads.ActivityGate;
import app.ads.AdHelper;

/**
 * Listens to an AppLovin banner: on receipt it replaces the container's loading view; a failure
 * reaches the callback once while the gate is still open.
 */
public final class AppLovinBannerAdListener implements AppLovinAdLoadListener {
    public final BannerNetworkLoader loader;
    public final ActivityGate gate;
    public final AppLovinAdView adView;
    public final BannerNetworkLoader.Callback callback;
    public final AdAttempt attempt;
    /** Log label: "Load Banner AppLovin -> ", or "Load Mrec AppLovin -> " for MrecLoadListener's MREC. */
    public final String load;

    public AppLovinBannerAdListener(BannerNetworkLoader loader, ActivityGate gate, AppLovinAdView adView, BannerNetworkLoader.Callback callback) {
        this(loader, gate, adView, callback, "Load Banner AppLovin -> ");
    }

    public AppLovinBannerAdListener(BannerNetworkLoader loader, ActivityGate gate, AppLovinAdView adView, BannerNetworkLoader.Callback callback, String load) {
        this.load = load;
        this.loader = loader;
        this.gate = gate;
        this.adView = adView;
        this.callback = callback;
        this.attempt = new AdAttempt(gate, callback::onFailed);
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (attempt.succeed()) {
            Log.d(AdHelper.getLogTag(loader), load + "sukses");
            loader.placeAdView(adView);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.d(AdHelper.getLogTag(loader), load + "gagal : " + errorCode);
        attempt.fail();
    }
}
