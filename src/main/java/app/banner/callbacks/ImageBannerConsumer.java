/*
 * Fills a banner with an image ad. accept clears the banner and asks the listener's outer delegate
 * to build an image content view from the bitmap, size, extra list and impression counting type.
 * It then adds whatever view the delegate stored. The banner's own Context is used to build the
 * view. If the delegate's reference holds no view afterwards, the banner stays empty.
 */
package app.banner.callbacks;

import android.graphics.Bitmap;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ImageBannerConsumer implements Consumer<BannerView> {

    public final BannerViewDelegate.a listener;
    public final Bitmap bitmap;
    public final int adWidth;
    public final int adHeight;
    /**
     * Raw list passed unchanged to the delegate's create call.
     */
    public final List extras;
    public final ImpressionCountingType countingType;

    public ImageBannerConsumer(BannerViewDelegate.a listener, Bitmap bitmap, int adWidth, int adHeight, List extras, ImpressionCountingType countingType) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.extras = extras;
        this.countingType = countingType;
    }

    @Override
    public void accept(BannerView bannerView) {
        BannerViewDelegate.a listener = this.listener;
        Bitmap bitmap = this.bitmap;
        int width = adWidth;
        int height = adHeight;
        List extras = this.extras;
        ImpressionCountingType impressionCountingType = countingType;
        BannerView bannerView2 = bannerView;
        bannerView2.removeAllViews();
        listener.this$0.createImageAdContentView(bannerView2.getContext(), bitmap, width, height, extras, impressionCountingType);
        // The result is read back from the delegate's adContentViewReference and not from the
        // create call, so this read must follow that call.
        AdContentView adContentView = listener.this$0.adContentViewReference.get();
        if (adContentView != null) {
            bannerView2.addView(adContentView);
        }
    }
}
