/*
 * Sends an MREC load failure back to its MrecLoader so that it tries the next network; index is
 * ignored, since every onFailed() call runs loadNext().
 */
package adloader;

public final class MrecNextLoadCallback implements MrecNetworkLoader.Callback {
    public final MrecLoader owner;
    public final int index;

    public MrecNextLoadCallback(MrecLoader owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        switch (index) {
            default:
                owner.loadNext();
                return;
        }
    }
}
