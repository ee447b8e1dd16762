package app.ads;

/**
 * Same behaviour as DelayedShowTask: every actionType value asks the owner to load the next ad for
 * the target.
 */
public final class DelayedShowTaskAlt implements InterstitialLoader.OnLoadFinishedListener {

    public final int actionType;
    public final InterstitialLoader owner;
    public final InterstitialLoader.AdClosedListener target;

    public DelayedShowTaskAlt(InterstitialLoader owner,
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
