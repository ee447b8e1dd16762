/*
 * Fills a banner with rich-media HTML content. accept clears the banner and has the listener's
 * outer delegate build a rich-media content view. It uses the delegate's own creator, the banner's
 * Context, the HTML, the size and the impression counting type. It then adds the view that the
 * delegate stored, if there is one. The steps follow the same clear, create, read-back and add
 * order as the image banner consumer.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RichMediaBannerConsumer implements Consumer<BannerView> {

    public final BannerViewDelegate.a listener;
    public final String html;
    public final int adWidth;
    public final int adHeight;
    public final ImpressionCountingType countingType;

    public RichMediaBannerConsumer(BannerViewDelegate.a listener, String html, int width, int height, ImpressionCountingType impressionCountingType) {
        this.listener = listener;
        this.html = html;
        this.adWidth = width;
        this.adHeight = height;
        this.countingType = impressionCountingType;
    }

    @Override
    public void accept(BannerView bannerView) {
        BannerViewDelegate.a listener = this.listener;
        String html = this.html;
        int adWidth = this.adWidth;
        int adHeight = this.adHeight;
        ImpressionCountingType impressionCountingType = this.countingType;
        BannerView bannerView2 = bannerView;
        bannerView2.removeAllViews();
        // The false argument is the same for every banner built here; all other inputs come from
        // the captured fields.
        listener.this$0.createRichMediaAdContentView(listener.this$0.richMediaAdContentViewCreator, bannerView2.getContext(), html, adWidth, adHeight, false, impressionCountingType);
        AdContentView adContentView = listener.this$0.adContentViewReference.get();
        // If no view was stored, the banner stays empty and nothing is added.
        if (adContentView != null) {
            bannerView2.addView(adContentView);
        }
    }
}
