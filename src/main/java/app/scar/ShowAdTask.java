/*
 * Runnable that shows the handler's ad info on the given activity; adInfo is read when run
 * executes, not at construction.
 */
package app.scar;

import android.app.Activity;

public final class ShowAdTask implements Runnable {

    public final BaseScarHandler handler;

    public final Activity activity;

    public ShowAdTask(BaseScarHandler baseScarHandler, Activity activity) {
        this.handler = baseScarHandler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.handler.adInfo.show(this.activity);
    }
}
