package ads;

/** Runs after initAllNetworks' delay and reports success to its result callback. */
public final class DelayedLiveRunnable implements Runnable {
    public final com.applovin.exoplayer2.a.y_2 onResult;

    public DelayedLiveRunnable(com.applovin.exoplayer2.a.y_2 onResult) {
        this.onResult = onResult;
    }

    @Override
    public void run() {
        onResult.onResult(true);
    }
}
