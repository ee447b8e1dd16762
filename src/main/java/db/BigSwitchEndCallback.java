package db;

import adloader.BannerNetworkLoader;
import ads.nativead.BigNativeAdBase;

public final class BigSwitchEndCallback implements BannerNetworkLoader.Callback, TimedSwitchAdBigLoader.TimedLoadCompleteListener,
        BigNativeAdBase.BigAdCallback {

    public final int kind;
    public final SwitchAdBigLoader owner;

    public BigSwitchEndCallback(SwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Any kind ends the same way: the owner's listener is told, or its container is hidden.
        switch (kind) {
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
