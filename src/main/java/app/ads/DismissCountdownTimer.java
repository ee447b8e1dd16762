/*
 * Waits a fixed delay, then dismisses the owner's loading dialog if it is showing, and then calls
 * the ready listener.
 */
package app.ads;

import android.os.CountDownTimer;

public final class DismissCountdownTimer extends CountDownTimer {
    public final InterstitialLoader owner;
    public final InterstitialLoader.OnReadyListener callback;

    public DismissCountdownTimer(InterstitialLoader interstitialLoader, InterstitialLoader.OnReadyListener onReadyListener) {
        // The total is 1500 ms with a 1000 ms tick. Ticks are ignored, so onFinish runs about 1.5
        // seconds after start.
        super(1500L, 1000L);
        this.owner = interstitialLoader;
        this.callback = onReadyListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
        // onReady runs whether or not the dialog was still showing.
        callback.onReady();
    }
}
