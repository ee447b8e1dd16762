/*
 * Handles a failed banner in SwitchAdLoader. Kind 0, from banner_native_linear, follows the banner
 * with a timed native load using the owner's originSlot. Any other kind, used for the banner after
 * native_banner_linear's native, ends the chain through hideOrNotify.
 */
package db;

import adloader.BannerNetworkLoader;
import ads.nativead.TimedNativeAdLoader;

public final class NativeBannerLoadStarter implements BannerNetworkLoader.Callback {

    public final int kind;
    public final SwitchAdLoader owner;

    public NativeBannerLoadStarter(SwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            case 0: {
                // Banner failed: fall back to the native loader
                TimedNativeAdLoader loader = new TimedNativeAdLoader(owner.activity, owner.container, owner.placement, owner.originSlot);
                // LinearBannerLoadStarter with kind 1 ends the chain when this native fails,
                // instead of loading a banner again.
                loader.fallbackCallback = new LinearBannerLoadStarter(owner, 1);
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
