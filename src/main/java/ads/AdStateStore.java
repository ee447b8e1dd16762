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

    public static void setInitializing(String key, boolean value) {
        initializing.put(key, value);
    }

    public static boolean isInitializing(String key) {
        return Boolean.TRUE.equals(initializing.get(key));
    }

    public static void markInitFinished(String key) {
        finished.put(key, true);
    }

    public static boolean isInitFinished(String key) {
        return Boolean.TRUE.equals(finished.get(key));
    }

    public static void setInitSuccess(String key, boolean value) {
        success.put(key, value);
    }

    public static boolean isInitSuccess(String key) {
        return Boolean.TRUE.equals(success.get(key));
    }

    /** Forgets every state (a fresh process). */
    public static void reset() {
        initializing.clear();
        finished.clear();
        success.clear();
    }
}
