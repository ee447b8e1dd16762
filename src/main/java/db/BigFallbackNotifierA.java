package db;

import adloader.BannerNetworkLoader;

public final class BigFallbackNotifierA implements BannerNetworkLoader.Callback, TimedSwitchAdBigLoader.TimedLoadCompleteListener {

    public final int kind;
    public final SwitchAdBigLoader owner;

    public BigFallbackNotifierA(SwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Kind is not checked; every failure here ends the chain through the owner's hideOrNotify.
        switch (kind) {
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
