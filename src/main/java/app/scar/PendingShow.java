/*
 * Mutable holder pairing a retry count, starting at 0, with a pending runnable.
 */
package app.scar;

public final class PendingShow {

    public int attempts = 0;
    public Runnable pendingRunnable;
}
