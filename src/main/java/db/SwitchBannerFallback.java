/*
 * Handles a failed native inside TimedSwitchAdLoader's walk over network keys. It retries the same
 * key as a banner when AdTimingChecker allows "_banner" for it with the owner's preferences. Kind
 * 0 loads the max banner, and any other kind loads the startapp one. If the banner format is off
 * the walk moves to the next key, and a banner failure does the same through SwitchNextCallback.
 */
package db;

import ads.AdTimingChecker;
import ads.nativead.NativeAdLoader;
import adloader.BannerNetworkLoader;
import config.AdConfig;

public final class SwitchBannerFallback implements NativeAdLoader.AdLoadFailedCallback {

    public final int kind;
    public final TimedSwitchAdLoader owner;
    public final String adKey;
    public final AdConfig model;

    public SwitchBannerFallback(TimedSwitchAdLoader owner, String adKey, AdConfig model, int kind) {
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
                    BannerNetworkLoader bannerLoader = new BannerNetworkLoader(owner.activity, owner.container);
                    // SwitchNextCallback does not read its kind, so a failure here just advances
                    // the walk.
                    bannerLoader.loadMax(model, new SwitchNextCallback(owner, 2));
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
                    BannerNetworkLoader bannerLoader = new BannerNetworkLoader(owner.activity, owner.container);
                    bannerLoader.loadStartApp(model, new SwitchNextCallback(owner, 2));
                } else {
                    owner.loadNext();
                }
                return;
            }
        }
    }
}
