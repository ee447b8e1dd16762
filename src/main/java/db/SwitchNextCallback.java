/*
 * Moves a TimedSwitchAdLoader on to its next network key by calling loadNext; onFailed does not
 * read kind, so every value has the same effect.
 */
package db;

import adloader.BannerNetworkLoader;
import ads.nativead.NativeAdLoader;

public final class SwitchNextCallback implements NativeAdLoader.AdLoadFailedCallback, BannerNetworkLoader.Callback {

    public final int kind;
    public final TimedSwitchAdLoader owner;

    public SwitchNextCallback(TimedSwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            default: {
                owner.loadNext();
                return;
            }
        }
    }
}
