package db;

import adloader.MrecNetworkLoader;
import ads.AdTimingChecker;
import ads.nativead.BigNativeAdBase;
import config.AdConfig;

/* Captured callback of a switch-big step: the AdMob banner failed. */
public final class BigSwitchAdmobFormatFallback implements MrecNetworkLoader.Callback {
    public final Object target;
    public final Object key;
    public final Object model;

    /** Arguments come as the loader, the entry key, then the entry. */
    public BigSwitchAdmobFormatFallback(Object target, Object key, Object model) {
        this.target = target;
        this.key = key;
        this.model = model;
    }

    /**
     * The same network's big native is tried when its "_native" switch allows it, otherwise the
     * loader moves on.
     */
    @Override
    public final void onFailed() {
        TimedSwitchAdBigLoader owner = (TimedSwitchAdBigLoader) target;
        if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, (String) key, "_native")) {
            BigNativeAdBase nativeAdLoader = new BigNativeAdBase(owner.activity, owner.container, owner.slot);
            nativeAdLoader.loadAdmob((AdConfig) model, new BigSwitchNextCallback(owner, 1));
        } else {
            owner.loadNext();
        }
    }
}
