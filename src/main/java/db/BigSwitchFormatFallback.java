/*
 * Tries the second format of one network key in TimedSwitchAdBigLoader's walk. Kind 0 follows a
 * failed startapp MREC banner and tries a startapp big native if "_native" is enabled. Any other
 * kind follows a failed admob native and tries an admob MREC banner if "_banner" is enabled. If
 * the format is off, or the second load also fails, the owner moves to its next key.
 */
package db;

import ads.AdTimingChecker;
import ads.nativead.BigNativeAdBase;
import adloader.MrecNetworkLoader;
import config.AdConfig;

public final class BigSwitchFormatFallback implements MrecNetworkLoader.Callback, BigNativeAdBase.BigAdCallback {

    public final int kind;
    public final TimedSwitchAdBigLoader owner;
    public final String adKey;
    public final AdConfig model;

    public BigSwitchFormatFallback(TimedSwitchAdBigLoader owner, String adKey, AdConfig model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adKey = adKey;
        this.model = model;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, adKey, "_native")) {
                    // Load startapp native from valid model
                    BigNativeAdBase nativeAdLoader = new BigNativeAdBase(owner.activity, owner.container, owner.slot);
                    // The big native view takes the owner's slot, as the walker's own native loads
                    // do; kind 4 is not read by BigSwitchNextCallback.
                    nativeAdLoader.loadStartApp(model, new BigSwitchNextCallback(owner, 4));
                } else {
                    owner.loadNext();
                }
                return;
            }
            default: {
                if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, adKey, "_banner")) {
                    // Load admob banner from valid model
                    MrecNetworkLoader bannerLoader = new MrecNetworkLoader(owner.activity, owner.container);
                    bannerLoader.loadAdmob(model, new BigSwitchNextCallback(owner, 2));
                } else {
                    // The key's remaining format is disabled, so nothing more is tried for it.
                    owner.loadNext();
                }
                return;
            }
        }
    }
}
