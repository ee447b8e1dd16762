/*
 * Binds a string to a Consumer that, depending on the selector, sets it on a TextView through a
 * static call, forwards it to a Consumer<String>, or reports it as an ad violation.
 */
package app.dispatch;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class StringArgConsumer implements Consumer {

    public final int selector;
    public final String text;

    public StringArgConsumer(final String text, final int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0:
                SmaatoSdkBrowserActivity.j((TextView)value, text);
                return;
            case 1:
                ((Consumer<String>)value).accept(text);
                return;
            default:
                ((RichMediaWebView.Callback)value).onAdViolation("AUTO_REDIRECT", text);
        }
    }
}
