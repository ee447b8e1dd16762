package app.ads;

/**
 * Load-finished hook that asks the owner to load the next ad for the target. Every actionType
 * value leads to the same loadNext call.
 */
public final class DelayedShowTask implements InterstitialLoader.OnLoadFinishedListener {
    public final int actionType;
    public final InterstitialLoader owner;
    public final InterstitialLoader.AdClosedListener target;

    public DelayedShowTask(InterstitialLoader owner,
                        InterstitialLoader.AdClosedListener target, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onLoadFinished() {
        switch (actionType) {
            case 0:
                this.owner.loadNext(this.target);
                break;
            default:
                this.owner.loadNext(this.target);
                break;
        }
    }
}
