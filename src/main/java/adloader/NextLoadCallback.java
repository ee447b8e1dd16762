/*
 * Sends a banner load failure back to its BannerLoader so that it tries the next network; index is
 * ignored, since every onFailed() call runs loadNext().
 */
package adloader;

public final class NextLoadCallback implements BannerNetworkLoader.Callback {
    public final BannerLoader owner;
    public final int index;

    public NextLoadCallback(BannerLoader owner, int index) {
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
