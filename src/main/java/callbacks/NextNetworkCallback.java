package callbacks;

import adloader.MrecLoader;
import adloader.MrecNetworkLoader;
import ads.nativead.BigNativeAdBase;
import ads.nativead.NativeAdLoader;
import ads.nativead.TimedBigNativeAdLoader;
import ads.nativead.TimedNativeAdLoader;

/**
 * Merged failure callback of one waterfall step; whatever failed, the owner's waterfall moves on
 * to its next network. The kind names the owner: 9 an MrecLoader (MREC AdMob step), 12 a
 * TimedNativeAdLoader (native MAX step), 13 a TimedBigNativeAdLoader (big native AdMob step). A
 * kind paired with the wrong owner fails with ClassCastException.
 */
public final class NextNetworkCallback implements MrecNetworkLoader.Callback, NativeAdLoader.AdLoadFailedCallback,
        BigNativeAdBase.BigAdCallback {
    public final Object target;
    public final int kind;

    /** Argument order is target, then kind. */
    public NextNetworkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailed() {
        switch (kind) {
            case 9:
                ((MrecLoader) target).loadNext();
                break;
            case 12:
                ((TimedNativeAdLoader) target).loadNext();
                break;
            case 13:
            default:
                ((TimedBigNativeAdLoader) target).loadNext();
                break;
        }
    }
}
