package ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Per-attempt timeout gate, started at construction. When the time runs out before anyone asked
 * {@link #isActive()}, the listener runs once and the gate stays inactive, so late results are
 * dropped. The first {@code isActive()} that answers true cancels the countdown (a result has
 * arrived), and the gate then stays active.
 */
public class ActivityGate {

    /** Called once when the gate times out. */
    public interface TimeoutListener {
        void onTimeout();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire;
    private boolean timedOut = false;
    private boolean settled = false;

    /** @param timeoutSeconds seconds until the timeout; 0 or less times out at once (posted). */
    public ActivityGate(long timeoutSeconds, TimeoutListener listener) {
        this(timeoutSeconds, (Runnable) listener::onTimeout);
    }

    private ActivityGate(long timeoutSeconds, Runnable onTimeout) {
        this.fire = () -> {
            if (settled || timedOut) return;
            timedOut = true;
            onTimeout.run();
        };
        handler.postDelayed(fire, Math.max(0L, timeoutSeconds) * 1000L);
    }

    /**
     * False once the timeout has fired. True otherwise; the first true answer also stops the
     * countdown, so a result that arrived in time is never followed by a timeout.
     */
    public boolean isActive() {
        if (timedOut) return false;
        if (!settled) {
            settled = true;
            handler.removeCallbacks(fire);
        }
        return true;
    }
}
