/*
 * Binds a boolean to a Consumer whose accept casts the received object to a View and passes both
 * to a static browser-activity call.
 */
package app.dispatch;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BooleanConsumer implements Consumer {

    public final boolean value;

    public BooleanConsumer(final boolean value) {
        this.value = value;
    }

    @Override
    public void accept(final Object view) {
        SmaatoSdkBrowserActivity.f((View) view, value);
    }
}
