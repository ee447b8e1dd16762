/*
 * Handles a failed big native inside TimedSwitchAdBigLoader's walk over network keys. It retries
 * the same key as an MREC banner when AdTimingChecker allows "_banner" for it with the owner's
 * preferences. Kind 0 loads the max banner, and any other kind loads the startapp one. If the
 * banner format is off the walk moves to the next key, and a banner failure does the same.
 */
package db;

import ads.AdTimingChecker;
import ads.nativead.BigNativeAdBase;
import adloader.MrecNetworkLoader;
import config.AdConfig;

public final class BigSwitchBannerFallback implements BigNativeAdBase.BigAdCallback {

    public final int kind;
    public final TimedSwitchAdBigLoader owner;
    public final String adKey;
    public final AdConfig model;

    public BigSwitchBannerFallback(TimedSwitchAdBigLoader owner, String adKey, AdConfig model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adKey = adKey;
        this.model = model;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, adKey, "_banner")) {
                    // Load max banner from valid model
                    MrecNetworkLoader bannerLoader = new MrecNetworkLoader(owner.activity, owner.container);
                    // BigSwitchNextCallback does not read its kind, so 2 here and 3 below both
                    // just advance the walk.
                    bannerLoader.loadMax(model, new BigSwitchNextCallback(owner, 2));
                } else {
                    // With the banner format off, this key is finished and the owner takes the
                    // next entry of the ad order.
                    owner.loadNext();
                }
                return;
            }
            default: {
                if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, adKey, "_banner")) {
                    // Load startapp banner from valid model
                    MrecNetworkLoader bannerLoader = new MrecNetworkLoader(owner.activity, owner.container);
                    bannerLoader.loadStartApp(model, new BigSwitchNextCallback(owner, 3));
                } else {
                    owner.loadNext();
                }
                return;
            }
        }
    }
}
