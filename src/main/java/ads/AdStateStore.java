package ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide init state per network key ("admob", "fan", "max", "applovin" or an entry's type):
 * whether an init is running, has finished, and succeeded.
 */
public final class AdStateStore {
    private static final Map<String, Boolean> initializing = new HashMap<>();
    private static final Map<String, Boolean> finished = new HashMap<>();
    private static final Map<String, Boolean> success = new HashMap<>();

    private AdStateStore() {
    }

    public static synchronized void setInitializing(String key, boolean value) {
        initializing.put(key, value);
    }

    public static synchronized boolean isInitializing(String key) {
        return Boolean.TRUE.equals(initializing.get(key));
    }

    public static synchronized void markInitFinished(String key) {
        finished.put(key, true);
    }

    public static synchronized boolean isInitFinished(String key) {
        return Boolean.TRUE.equals(finished.get(key));
    }

    public static synchronized void setInitSuccess(String key, boolean value) {
        success.put(key, value);
    }

    public static synchronized boolean isInitSuccess(String key) {
        return Boolean.TRUE.equals(success.get(key));
    }

    // The same three steps under the names the IronSource init listener uses (f0_2).

    /** The init is no longer running. */
    public static void refresh(String key) { setInitializing(key, false); }

    /** The init has (or has not) finished. */
    public static synchronized void setInitialized(String key, boolean value) { finished.put(key, value); }

    /** The init failed (or succeeded). */
    public static void setInitFailed(String key, boolean failed) { setInitSuccess(key, !failed); }

    /** Forgets every state (a fresh process). */
    public static synchronized void reset() {
        initializing.clear();
        finished.clear();
        success.clear();
    }
}
