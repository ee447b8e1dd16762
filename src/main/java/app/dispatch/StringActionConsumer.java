/*
 * Binds a string to a Consumer: accept sends the string and the received object, cast according to
 * the selector, to a browser, MRAID bridge, MRAID interactor, web-view callback or VAST element
 * target.
 */
package app.dispatch;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class StringActionConsumer implements Consumer {

    /**
     * Selectors 0 to 3 have explicit cases; any other value takes the default and needs a
     * VastElementPresenter.
     */
    public final int selector;
    public final String text;

    public StringActionConsumer(final String text, final int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 0:
                SmaatoSdkBrowserActivity.c(this.text, (a_2)value);
                return;
            case 1:
                MraidJsMethods.g(this.text, (BiConsumer)value);
                return;
            case 2:
                MraidInteractor.e(this.text, (MraidInteractor.Callback)value);
                return;
            case 3:
                ((RichMediaWebView.Callback)value).onUrlClicked(text);
                return;
            default:
                VastElementView.f(this.text, (VastElementPresenter)value);
        }
    }
}
