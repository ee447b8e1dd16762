package adloader;

/**
 * Implements both loader callback interfaces so one instance fits either. Every index value just
 * moves the MREC loader to its next network.
 */
public final class MrecNextCallback implements BannerNetworkLoader.Callback, NetworkLoader.Callback {
    public final MrecLoader owner;
    public final int index;

    public MrecNextCallback(MrecLoader owner, int index) {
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
