package ads;

import android.util.Log;

import app.ads.AdHelper;

/**
 * Passes the parse result of the primary server's settings on: parsed settings call onLoaded and
 * bad JSON calls onSourceFailed on the wrapped callback.
 */
public final class JsonLoadCallback implements AdsSettingsLoader.LoadCallback {
    public final AdsSettingsLoader.AssetsLoadCallback callback;

    public JsonLoadCallback(AdsSettingsLoader.AssetsLoadCallback assetsLoadCallback) {
        this.callback = assetsLoadCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onLoaded();
    }

    @Override
    public final void onFailure() {
        Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromServer gagal json");
        this.callback.onSourceFailed();
    }
}
