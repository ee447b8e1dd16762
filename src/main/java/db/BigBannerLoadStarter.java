/*
 * Handles a failed big native load in SwitchAdBigLoader's chains: kind 0 falls back to an MREC
 * load for the same placement, and any other kind ends the chain through hideOrNotify.
 */
package db;

import adloader.MrecLoader;
import ads.nativead.BigNativeAdBase;

public final class BigBannerLoadStarter implements BigNativeAdBase.BigAdCallback {

    public final int kind;
    public final SwitchAdBigLoader owner;

    public BigBannerLoadStarter(SwitchAdBigLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // Big native failed: fall back to the MREC loader
                MrecLoader bannerLoader = new MrecLoader(owner.activity, owner.container, owner.placement);
                // BigNativeLoadStarter with kind 1 only calls hideOrNotify, so an MREC failure
                // here ends the chain rather than starting a big native again.
                bannerLoader.listener = new BigNativeLoadStarter(owner, 1);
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
