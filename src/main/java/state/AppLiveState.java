package state;

/**
 * Whether the app is live, as the start-up status check found (app.status.StatusCheckTask).
 * Networks whose entry sets "only_live" initialise only when it is true.
 */
public final class AppLiveState {
    public static boolean active = false;

    private AppLiveState() {
    }
}
