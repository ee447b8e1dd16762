package app.status;

import android.util.Log;

import ads.ActivityGate;
import ads.LoaderCallback;

import app.ads.AdHelper;

/** The status check did not answer in time: the app counts as not live. */
public final class StatusTimeoutAction implements ActivityGate.TimeoutListener {
    public final LoaderCallback callback;

    public StatusTimeoutAction(LoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTimeout() {
        Log.e(AdHelper.getLogTag(this), "status check time out -> not live");
        callback.owner.onStatusChecked(false);
    }
}
