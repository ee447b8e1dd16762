/*
 * Handles a failed native in SwitchAdLoader's linear chains. Kind 0, from native_banner_linear,
 * follows the native with a banner load. Any other kind, set when the native is the second step,
 * ends the chain through hideOrNotify.
 */
package db;

import adloader.BannerLoader;
import ads.nativead.NativeAdLoader;

public final class LinearBannerLoadStarter implements NativeAdLoader.AdLoadFailedCallback {

    public final int kind;
    public final SwitchAdLoader owner;

    public LinearBannerLoadStarter(SwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // Native failed: fall back to the banner loader
                BannerLoader bannerLoader = new BannerLoader(owner.activity, owner.container, owner.placement);
                // Kind 1 makes the banner's failure final; kind 0 there would start the native
                // again.
                bannerLoader.listener = new NativeBannerLoadStarter(owner, 1);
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
