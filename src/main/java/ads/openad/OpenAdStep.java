package ads.openad;

import ads.ActivityGate;
import ads.AdNetworkInit;

/**
 * One network's open-ad step, run once the network's init has answered: a failed init fails the
 * step, a successful one loads the ad. The result reaches the callback once while the gate is open.
 */
public abstract class OpenAdStep implements AdNetworkInit.InitResultCallback {
    public final ActivityGate gate;
    public final LoadCallback callback;
    public boolean reported;

    protected OpenAdStep(ActivityGate gate, LoadCallback callback) {
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            if (gate.isActive()) callback.onFailed();
            return;
        }
        load();
    }

    /** Loads the network's ad; its listener reports through {@link #firstInTime()}. */
    protected abstract void load();

    /** True for the first load result that arrives while the gate is open; later ones are dropped. */
    protected final boolean firstInTime() {
        if (!gate.isActive() || reported) return false;
        reported = true;
        return true;
    }
}
