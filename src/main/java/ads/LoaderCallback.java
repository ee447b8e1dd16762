/*
 * Status-check listener holding the settings loader and its live-state callback; AdsLoadTask gives
 * the same instance to the status task and to its timeout action.
 */
package ads;

import app.status.StatusChecker;

public final class LoaderCallback implements StatusChecker.Listener {
    public final AdsSettingsLoader owner;
    public final AdsSettingsLoader.LiveStateCallback callback;

    public LoaderCallback(AdsSettingsLoader loader, AdsSettingsLoader.LiveStateCallback liveStateCallback) {
        this.owner = loader;
        this.callback = liveStateCallback;
    }
}
