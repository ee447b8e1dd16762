/*
 * Ends a SwitchAdLoader chain and can be attached to a banner loader or a TimedSwitchAdLoader;
 * whatever its kind, onFailed calls the owner's hideOrNotify.
 */
package db;

import adloader.BannerNetworkLoader;

public final class SwitchEndCallback implements BannerNetworkLoader.Callback,
        TimedSwitchAdLoader.TimedLoadCompleteListener {

    public final int kind;
    public final SwitchAdLoader owner;

    public SwitchEndCallback(SwitchAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (kind) {
            default: {
                owner.hideOrNotify();
                return;
            }
        }
    }
}
