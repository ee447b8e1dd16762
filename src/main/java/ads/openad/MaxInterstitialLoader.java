package ads.openad;

import ads.ActivityGate;
import config.AdConfig;

/**
 * Open-ad step for MAX when the entry's ad type is "interstitial": MaxOpenAdLoader's step with a
 * MAX interstitial, kept in the loader's maxInterstitial. The result reaches the callback once
 * while the gate is open.
 */
public final class MaxInterstitialLoader extends MaxOpenAdLoader {

    public MaxInterstitialLoader(TimingOpenAdLoader loader, AdConfig adConfig, ActivityGate gate, LoadCallback callback) {
        super(loader, adConfig, gate, callback, true);
    }
}
