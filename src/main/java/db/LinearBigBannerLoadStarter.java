/*
 * Serves as both failure callbacks of the big native_banner_linear chain. Kind 0, on the big
 * native, starts an MREC load, and kind 1, on that MREC loader, ends the chain through
 * hideOrNotify.
 */
package db;

import adloader.BannerNetworkLoader;
import adloader.MrecLoader;
import ads.nativead.BigNativeAdBase;

public final class LinearBigBannerLoadStarter implements BigNativeAdBase.BigAdCallback, BannerNetworkLoader.Callback {

    public final int kind;
    public final SwitchAdBigLoader owner;

    public LinearBigBannerLoadStarter(SwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // Big native failed: fall back to the MREC loader
                MrecLoader bannerLoader = new MrecLoader(owner.activity, owner.container, owner.placement);
                // Reusing this class with kind 1 keeps the chain to two steps, because the MREC
                // failure lands in the default branch.
                bannerLoader.listener = new LinearBigBannerLoadStarter(owner, 1);
                bannerLoader.loadNext();
                return;
            }
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
