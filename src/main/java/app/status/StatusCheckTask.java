package app.status;

import android.app.Activity;
import android.util.Log;

import ads.ActivityGate;
import ads.LoaderCallback;

import app.ads.AdHelper;
import app.http.HttpRequest;
import app.http.RequestQueueHolder;

import com.veed.io.labigsharimdev.apps.R;

import org.json.JSONObject;

/**
 * Asks R.string.statusUrl whether the app is live. The answer is a JSON
 * object {"live": true|false}. An error or a bad answer means not live; no answer before the gate
 * times out means not live too (StatusTimeoutAction). The result goes to the settings loader
 * ({@code AdsSettingsLoader.onStatusChecked}).
 */
public final class StatusCheckTask {
    public final Activity activity;
    public final LoaderCallback callback;
    public final ActivityGate gate;

    public StatusCheckTask(Activity activity, LoaderCallback callback, ActivityGate gate) {
        this.activity = activity;
        this.callback = callback;
        this.gate = gate;
    }

    public final void execute(Void... unused) {
        String url = activity.getString(R.string.statusUrl);
        Log.d(AdHelper.getLogTag(this), "status check : " + url);
        HttpRequest request = new HttpRequest(url, this::onAnswer, () -> finish(false));
        request.shouldCache = false;
        RequestQueueHolder.get(activity).add(request);
    }

    private void onAnswer(String body) {
        boolean live;
        try {
            live = new JSONObject(body).optBoolean("live", false);
        } catch (Exception e) {
            live = false;
        }
        finish(live);
    }

    private void finish(boolean live) {
        // An answer after the timeout is dropped: the timeout has already reported "not live".
        if (!gate.isActive()) return;
        callback.owner.onStatusChecked(live);
    }
}
