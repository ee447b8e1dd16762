package adloader;

import ads.ActivityGate;

/**
 * One load attempt of one network behind its timeout gate: the first answer wins. A success
 * counts only while the gate is open (and stops its countdown); a failure reaches the callback only
 * while the gate is open and nothing was answered before, so a late or repeated SDK event can
 * neither replace a shown ad nor move the waterfall on twice. The gate's own timeout is reported
 * by its timeout listener.
 */
public final class AdAttempt {
    public final ActivityGate gate;
    public final Runnable onFailed;
    public boolean done;

    public AdAttempt(ActivityGate gate, Runnable onFailed) {
        this.gate = gate;
        this.onFailed = onFailed;
    }

    /** Whether this success is the attempt's answer (then the ad may be shown). */
    public boolean succeed() {
        if (done || !gate.isActive()) return false;
        done = true;
        return true;
    }

    /** Reports the failure when it is the attempt's answer. */
    public void fail() {
        if (done || !gate.isActive()) return;
        done = true;
        onFailed.run();
    }
}
