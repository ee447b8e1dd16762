/*
 * Continues a banner load once an ad network's initialisation reports its result. The network
 * value picks the path: 0 builds a MaxAdView and starts its load, and any other value builds an
 * AppLovinAdView sized for tablet or phone and calls loadNextAd(). Each view gets a listener that
 * holds the same loader, gate and callback, so the later outcome of the load flows back through
 * them. BannerLoader creates this with network 1 after creating an ActivityGate for the config's
 * timeout.
 */
package adloader;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdRequest;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;
import app.ads.AdHelper;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventBanner;

public final class BannerLoadListener implements AdNetworkInit.InitResultCallback {
    public final BannerNetworkLoader loader;
    public final AdConfig adUnit;
    public final ActivityGate gate;
    public final BannerNetworkLoader.Callback callback;
    public final int network;

    public BannerLoadListener(BannerNetworkLoader loader, AdConfig adUnit, ActivityGate gate, BannerNetworkLoader.Callback callback, int network) {
        this.network = network;
        this.loader = loader;
        this.adUnit = adUnit;
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        // Only 0 is matched explicitly, so 1 or any other value takes the AppLovin branch.
        switch (network) {
            case 0: {
                BannerNetworkLoader loader = this.loader;
                AdConfig adUnit = this.adUnit;
                ActivityGate gate = this.gate;
                BannerNetworkLoader.Callback callback = this.callback;
                if (success) {
                    Log.d(AdHelper.getLogTag(loader), AdHelper.newLogBuilder("Load max -> ").append(adUnit.bannerId).toString());
                    // The listener is attached before loadAd() so the result of this load reaches
                    // it.
                    MaxAdView view = new MaxAdView(adUnit.bannerId, MaxAdFormat.BANNER, loader.activity);
                    // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels.
                    int height = AppLovinSdkUtils.dpToPx(loader.activity, AppLovinSdkUtils.isTablet(loader.activity) ? 90 : 50);
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setListener(new MaxBannerAdListener(this.loader, this.gate, view, this.callback));
                    view.loadAd();
                } else {
                    // A failed init is reported to the callback only while gate.isActive() returns
                    // true; once it returns false, the failure is dropped here.
                    if (gate.isActive()) {
                        callback.onFailed();
                    }
                }
                return;
            }
            default: {
                // This branch acts only on success, and a failed init makes no call from this
                // method.
                if (success) {
                    BannerNetworkLoader loader = this.loader;
                    AdConfig adUnit = this.adUnit;
                    ActivityGate gate = this.gate;
                    BannerNetworkLoader.Callback callback = this.callback;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle bundle = new Bundle();
                    // A bannerId of "-" leaves the bundle without a zone_id entry.
                    if (!adUnit.bannerId.equals("-")) {
                        bundle.putString("zone_id", adUnit.bannerId);
                    }
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                    // Tablets get the LEADER size and other devices get BANNER.
                    AppLovinAdSize size = AppLovinSdkUtils.isTablet(loader.activity) ? AppLovinAdSize.LEADER
                            : AppLovinAdSize.BANNER;
                    AppLovinAdView view = new AppLovinAdView(size, loader.activity);
                    view.setAdLoadListener(new AppLovinBannerAdListener(loader, gate, view, callback));
                    view.loadNextAd();
                }
                return;
            }
        }
    }
}
