package app.status;

/**
 * The "is the app live" check. Its result lives in state.AppLiveState.active; the listener is the
 * holder of what the check reports to (ads.LoaderCallback: the settings loader and the start's
 * live-state callback).
 */
public final class StatusChecker {
    private StatusChecker() {
    }

    public interface Listener {
    }
}
