/*
 * Handles a failed native load in SwitchAdLoader's chains: kind 0 moves on to a banner load into
 * the same container and placement, and any other kind ends the chain through the owner's
 * hideOrNotify.
 */
package db;

import adloader.BannerLoader;
import ads.nativead.NativeAdLoader;

public final class BannerLoadStarter implements NativeAdLoader.AdLoadFailedCallback {

    public final int kind;
    public final SwitchAdLoader owner;

    public BannerLoadStarter(SwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // Native failed: fall back to the banner loader
                BannerLoader bannerLoader = new BannerLoader(owner.activity, owner.container, owner.placement);
                // SwitchEndCallback ignores its kind, so a failure of this banner ends the chain
                // instead of going back to native.
                bannerLoader.listener = new SwitchEndCallback(owner, 1);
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
