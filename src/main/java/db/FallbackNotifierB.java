package db;

import adloader.BannerNetworkLoader;

public final class FallbackNotifierB implements TimedSwitchAdLoader.TimedLoadCompleteListener,
        BannerNetworkLoader.Callback {

    public final int kind;
    public final SwitchAdLoader owner;

    public FallbackNotifierB(SwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Kind is not checked; any failure reaching here ends the chain through the owner's
        // hideOrNotify.
        switch (kind) {
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
