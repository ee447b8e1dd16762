package db;

import adloader.BannerNetworkLoader;
import ads.nativead.NativeAdLoader;

public final class FallbackNotifierH implements BannerNetworkLoader.Callback, NativeAdLoader.AdLoadFailedCallback {

    public final int kind;
    public final TimedSwitchAdLoader owner;

    public FallbackNotifierH(TimedSwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        // Kind is not checked: any failure hands control back to the owner's loadNext for the next
        // entry.
        switch (kind) {
            default: {
                owner.loadNext();
                return;
            }
        }
    }
}
