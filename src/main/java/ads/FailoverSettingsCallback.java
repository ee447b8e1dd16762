package ads;

import com.applovin.exoplayer2.a.n_2;

/**
 * Used for the offline path: an asset success reports false and an asset failure reports true.
 */
public final class FailoverSettingsCallback implements AdsSettingsLoader.AssetsLoadCallback {
    public final AdsSettingsLoader.LiveStateCallback callback;

    public FailoverSettingsCallback(n_2 liveStateCallback) {
        this.callback = liveStateCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onLiveState(false);
    }

    @Override
    public final void onFailure() {
        this.callback.onLiveState(true);
    }
}
