package closing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a close listener on the main thread. The interstitial engines hand their caller's close
 * callback to it (InterstitialAdManager.notifyAdClosed, InterstitialLoader.finishAndNotify), so the
 * caller always hears back on the UI thread, whichever SDK thread reported the close.
 */
public final class AdCloseNotifier {

    /** The callback that is run; c0_2 kinds 9 and 11 forward it to the caller's onAdClosed. */
    public interface Listener {
        void onClosed();
    }

    public final Activity activity;

    public AdCloseNotifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the listener on the main thread: at once when already on it (as
     * Activity.runOnUiThread does), otherwise posted to the main looper.
     */
    public void post(final Listener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onClosed();
        } else {
            new Handler(Looper.getMainLooper()).post(listener::onClosed);
        }
    }
}
