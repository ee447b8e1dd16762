/*
 * Handles a failed MREC load in SwitchAdBigLoader. Kind 0, used by banner_native_linear, moves on
 * to a timed big native load with the owner's slot. Any other kind ends the chain through
 * hideOrNotify.
 */
package db;

import adloader.BannerNetworkLoader;
import ads.nativead.TimedBigNativeAdLoader;

public final class BigNativeLoadStarter implements BannerNetworkLoader.Callback {

    public final int kind;
    public final SwitchAdBigLoader owner;

    public BigNativeLoadStarter(SwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // MREC failed: fall back to the big native loader
                TimedBigNativeAdLoader loader = new TimedBigNativeAdLoader(owner.activity, owner.container, owner.placement, owner.slot);
                // BigSwitchEndCallback ignores its kind and ends the chain, so a native failure
                // after the MREC is final.
                loader.fallbackCallback = new BigSwitchEndCallback(owner, 1);
                loader.loadNext();
                return;
            }
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
