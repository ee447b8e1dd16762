package db;

import adloader.BannerNetworkLoader;

public final class FallbackNotifierG implements BannerNetworkLoader.Callback {

    public final int kind;
    public final TimedSwitchAdLoader owner;

    public FallbackNotifierG(TimedSwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Whatever the kind, a failure here moves the owner on to its next network.
        switch (kind) {
            default: {
                owner.loadNext();
                return;
            }
        }
    }
}
