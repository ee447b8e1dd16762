/*
 * Retry callback for PrecacheLoader that moves precaching on to the next configured network by
 * calling reloadAds.
 */
package app.ads;

public final class NextLoadCallback implements InterstitialAdManager.RetryCallback {

    public final PrecacheLoader owner;
    public final int kind;

    public NextLoadCallback(PrecacheLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        // Both kinds lead to the same reloadAds call, so kind has no effect here.
        if (this.kind != 0) {
            owner.reloadAds();
        } else {
            owner.reloadAds();
        }
    }
}
