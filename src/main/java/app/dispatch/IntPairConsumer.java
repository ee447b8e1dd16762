/*
 * Binds an int to a Consumer: selector 0 pairs it with a ProgressBar, and any other selector with
 * a TextView, each going to a static browser-activity call.
 */
package app.dispatch;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntPairConsumer implements Consumer {

    public final int selector;
    /**
     * The bound int; accept reads it as this.value because accept's own parameter shadows the
     * name.
     */
    public final int value;

    public IntPairConsumer(final int value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0:
                SmaatoSdkBrowserActivity.a(this.value, (ProgressBar) value);
                return;
            default:
                SmaatoSdkBrowserActivity.e(this.value, (TextView) value);
        }
    }
}
