/*
 * Binds a boolean flag to a Consumer: accept hands the flag plus the received value to one of two
 * static calls, picked by the selector fixed at construction.
 */
package app.dispatch;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BooleanActionConsumer implements Consumer {

    public final int selector;
    public final boolean flag;

    public BooleanActionConsumer(final boolean flag, final int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public void accept(final Object value) {
        // Any selector other than 0 takes the default branch, so the value must then be a
        // NetworkStateMonitor.Callback.
        switch (selector) {
            case 0:
                SmaatoSdkBrowserActivity.d((View) value, flag);
                return;
            default:
                NetworkStateMonitor.a(flag, (NetworkStateMonitor.Callback)value);
        }
    }
}
