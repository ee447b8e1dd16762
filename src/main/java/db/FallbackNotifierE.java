package db;

import adloader.NetworkLoader;
import ads.nativead.BigNativeAdBase;

public final class FallbackNotifierE implements NetworkLoader.Callback, BigNativeAdBase.BigAdCallback {

    public final int kind;
    public final TimedSwitchAdBigLoader owner;

    public FallbackNotifierE(TimedSwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Kind is not checked: any failure hands control back to the owner's loadNext for the next
        // network.
        switch (kind) {
            default: {
                owner.loadNext();
                return;
            }
        }
    }
}
