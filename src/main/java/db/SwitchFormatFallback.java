/*
 * Tries another format of one network key in TimedSwitchAdLoader's walk. Kind 0 tries a startapp
 * native when "_native" is enabled for the key, and any other kind tries an admob banner when
 * "_banner" is enabled. When the format is off, or the new load fails through SwitchNextCallback,
 * the owner advances to its next key.
 */
package db;

import ads.AdTimingChecker;
import adloader.BannerNetworkLoader;
import ads.nativead.NativeAdLoader;
import config.AdConfig;

public final class SwitchFormatFallback implements BannerNetworkLoader.Callback, NativeAdLoader.AdLoadFailedCallback {

    public final int kind;
    public final TimedSwitchAdLoader owner;
    public final String adKey;
    public final AdConfig model;

    public SwitchFormatFallback(TimedSwitchAdLoader owner, String adKey, AdConfig model, int kind) {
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
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(owner.activity, owner.container, owner.slot);
                    // Each onFailed call builds a fresh native loader on the owner's container and
                    // slot; kind 4 is not read by SwitchNextCallback.
                    nativeAdLoader.loadStartApp(model, new SwitchNextCallback(owner, 4));
                } else {
                    owner.loadNext();
                }
                return;
            }
            default: {
                if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, adKey, "_banner")) {
                    // Load admob banner from valid model
                    BannerNetworkLoader bannerLoader = new BannerNetworkLoader(owner.activity, owner.container);
                    // SwitchNextCallback ignores kind 2 as well, so a failure of this banner only
                    // advances the walk.
                    bannerLoader.loadAdmob(model, new SwitchNextCallback(owner, 2));
                } else {
                    owner.loadNext();
                }
                return;
            }
        }
    }
}
