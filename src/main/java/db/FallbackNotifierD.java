package db;

import adloader.BannerNetworkLoader;
import adloader.NetworkLoader;

public final class FallbackNotifierD implements BannerNetworkLoader.Callback, NetworkLoader.Callback {

    public final int kind;
    public final TimedSwitchAdBigLoader owner;

    public FallbackNotifierD(TimedSwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Any failure here moves the timed loader to its next network, whatever the kind.
        switch (kind) {
            default: {
                owner.loadNext();
                return;
            }
        }
    }
}
