package ads;

import android.util.Log;

import app.ads.AdHelper;

/**
 * Swaps the outcomes: a load success calls onFailure and a load failure calls onSuccess on the
 * wrapped callback.
 */
public final class JsonLoadCallback implements AdsSettingsLoader.LoadCallback {
    public final AdsSettingsLoader.AssetsLoadCallback callback;

    public JsonLoadCallback(AdsSettingsLoader.AssetsLoadCallback assetsLoadCallback) {
        this.callback = assetsLoadCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onFailure();
    }

    @Override
    public final void onFailure() {
        Log.e(AdHelper.getLogTag("AdsSettingsLoaderV2"), "loadDataFromServer gagal json");
        this.callback.onSuccess();
    }
}
