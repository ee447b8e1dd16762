package retry;

import ads.nativead.BigNativeAdBase;
import ads.nativead.TimedBigNativeAdLoader;

/**
 * Failure callback of one big-native step: whatever the kind, the owner's waterfall moves on to
 * its next network.
 */
public final class RetryCallback implements BigNativeAdBase.BigAdCallback {
    public final TimedBigNativeAdLoader owner;
    public final int kind;

    public RetryCallback(TimedBigNativeAdLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailed() {
        owner.loadNext();
    }
}
