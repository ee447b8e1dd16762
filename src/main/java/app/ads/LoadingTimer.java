/*
 * Counts down 1500 ms, then dismisses the loading dialog and runs the ready callback. The 1000 ms
 * ticks do nothing.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

public final class LoadingTimer extends CountDownTimer {
    private final ProgressDialog dialog;
    private final InterstitialAdManager.LoadingDoneCallback callback;

    public LoadingTimer(ProgressDialog pd, InterstitialAdManager.LoadingDoneCallback callback) {
        super(1500, 1000);
        this.dialog = pd;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.callback.onReady();
    }

    @Override
    public final void onTick(long tick) {
    }
}
