package ads;

import com.applovin.exoplayer2.a.n_2;

/**
 * Used for the offline path: a failed asset load reports false and loaded settings report true.
 */
public final class FailoverSettingsCallback implements AdsSettingsLoader.AssetsLoadCallback {
    public final AdsSettingsLoader.LiveStateCallback callback;

    public FailoverSettingsCallback(n_2 liveStateCallback) {
        this.callback = liveStateCallback;
    }

    @Override
    public final void onSourceFailed() {
        this.callback.onLiveState(false);
    }

    @Override
    public final void onLoaded() {
        this.callback.onLiveState(true);
    }
}
