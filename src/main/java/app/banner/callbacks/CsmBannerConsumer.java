/*
 * Swaps a banner's contents for a custom view built from the captured object. accept clears the
 * banner, then, when the object is a View, has the listener's outer delegate build a content view
 * from it and adds the view that the delegate stored. Any other object is reported to the view
 * model as a failure instead, which leaves the banner empty.
 */
package app.banner.callbacks;

import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmBannerConsumer implements Consumer<BannerView> {

    public final BannerViewDelegate.a listener;
    public final Object content;
    public final ImpressionCountingType countingType;

    public CsmBannerConsumer(BannerViewDelegate.a listener, Object content, ImpressionCountingType countingType) {
        this.listener = listener;
        this.content = content;
        this.countingType = countingType;
    }

    @Override
    public void accept(BannerView bannerView) {
        BannerViewDelegate.a listener = this.listener;
        Object data = content;
        ImpressionCountingType impressionCountingType = countingType;
        BannerView bannerView2 = bannerView;
        // Clearing first means that neither branch leaves earlier ad content in the banner.
        bannerView2.removeAllViews();
        if (data instanceof View) {
            listener.this$0.createCsmImageAdContentView((View) data, impressionCountingType);
            // Reads the view that the create call just stored in adContentViewReference, so this
            // read must come after that call.
            bannerView2.addView(listener.this$0.adContentViewReference.get());
        } else {
            listener.this$0.bannerViewModel.onFailedToCreateContentView(new IllegalStateException("Csm object is not of type View:" + data));
        }
    }
}
