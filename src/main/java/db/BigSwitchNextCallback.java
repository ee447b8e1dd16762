/*
 * Moves a TimedSwitchAdBigLoader on to its next network key by calling loadNext; onFailed does not
 * read kind, so every value has the same effect.
 */
package db;

import ads.nativead.BigNativeAdBase;
import adloader.MrecNetworkLoader;

public final class BigSwitchNextCallback implements BigNativeAdBase.BigAdCallback, MrecNetworkLoader.Callback {

    public final int kind;
    public final TimedSwitchAdBigLoader owner;

    public BigSwitchNextCallback(TimedSwitchAdBigLoader owner, int kind) {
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
