/*
 * Turns InterstitialLoader's load-finished signal into a call to owner.loadNext with the stored
 * listener, so finishing one load starts the next one.
 */
package app.ads;

public final class LoadNextCallback implements InterstitialLoader.OnLoadFinishedListener {
    public final int mode;
    public final InterstitialLoader owner;
    public final InterstitialLoader.AdClosedListener listener;

    public LoadNextCallback(InterstitialLoader owner, InterstitialLoader.AdClosedListener listener, int mode) {
        switch (mode) {
            case 0:
                this.mode = mode;
                this.owner = owner;
                this.listener = listener;
                return;
            default:
                this.mode = mode;
                this.owner = owner;
                this.listener = listener;
        }
    }

    @Override
    public void onLoadFinished() {
        // The mode is stored but does not change behaviour: case 0 and every other value both
        // forward to loadNext with the same listener.
        switch (mode) {
            case 0:
                owner.loadNext(listener);
                break;
            default:
                owner.loadNext(listener);
        }
    }
}
