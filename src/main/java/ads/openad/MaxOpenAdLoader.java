/*
 * Loads the MAX ad for one open-ad step after the network's init has succeeded. Depending on the
 * flag fixed at construction, load() creates a MaxInterstitialAd on interstitialId or a
 * MaxAppOpenAd on appOpenId. One listener reports the first result through firstInTime. On success
 * it stores the ad in loader.maxInterstitial or loader.maxOpenAd and calls onLoaded; on failure it
 * stores nothing and calls onFailed. BaseAdLoader installs its own listener before showing the ad,
 * so the display callbacks here stay empty.
 */
package ads.openad;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.ActivityGate;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * Open-ad step for MAX when the entry's ad type is not "interstitial": loads a MAX app-open ad into
 * the loader once the init has answered. The result reaches the callback once while the gate is
 * open. MaxInterstitialLoader runs the same step with a MAX interstitial.
 */
public class MaxOpenAdLoader extends OpenAdStep {
    public final TimingOpenAdLoader loader;
    public final AdConfig adConfig;
    /** True for MaxInterstitialLoader's interstitial, false for an app-open ad. */
    private final boolean interstitial;

    /**
     * Used directly for app-open ads.
     */
    public MaxOpenAdLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        this(loader, adConfig, gate, callback, false);
    }

    /**
     * Package-private; MaxInterstitialLoader calls it with true.
     */
    MaxOpenAdLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback, boolean interstitial) {
        super(gate, callback);
        this.loader = loader;
        this.adConfig = adConfig;
        this.interstitial = interstitial;
    }

    @Override
    protected void load() {
        final String label = interstitial ? "Load max interstitial OpenAd -> " : "Load max OpenAd -> ";
        // Exactly one of these two is non-null, matching the flag, and every later branch tests
        // the same flag before using one of them.
        final MaxInterstitialAd interstitialAd = interstitial ? new MaxInterstitialAd(adConfig.interstitialId, loader.activity) : null;
        final MaxAppOpenAd ad = interstitial ? null : new MaxAppOpenAd(adConfig.appOpenId, loader.activity);
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // A second result, or one that arrives while the gate is closed, is dropped.
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), label + "sukses");
                    if (interstitial) {
                        loader.maxInterstitial = interstitialAd;
                    } else {
                        loader.maxOpenAd = ad;
                    }
                    callback.onLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failure leaves the loader's MAX fields as they were.
                if (firstInTime()) {
                    Log.d(AdHelper.getLogTag("TimingOpenAds"), label + "gagal : " + error.getMessage());
                    callback.onFailed();
                }
            }

            // Left empty because BaseAdLoader replaces this listener with closeOnHidden() before
            // showing.
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            }
        };
        // The listener is set before loadAd so the load result reaches it.
        if (interstitial) {
            interstitialAd.setListener(listener);
            interstitialAd.loadAd();
        } else {
            ad.setListener(listener);
            ad.loadAd();
        }
    }
}
