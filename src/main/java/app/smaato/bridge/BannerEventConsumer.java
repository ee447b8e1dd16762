/*
 * Lets a BannerView.EventListener serve as an SDK Consumer for two banner events, with the event
 * fixed for each instance by kind.
 */
package app.smaato.bridge;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

// Forwards the accepted BannerView to the BannerView.EventListener callback chosen by kind

public final class BannerEventConsumer implements Consumer {

    // kind 0 - onAdClicked,  other - onAdImpression
    public final int kind;
    public final BannerView.EventListener listener;

    public BannerEventConsumer(BannerView.EventListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * The accepted object must be a BannerView; any kind besides 0, negative ones included, goes
     * to onAdImpression.
     */
    @Override
    public void accept(Object bannerView) {
        switch (kind) {
            case 0: {
                listener.onAdClicked((BannerView)bannerView);
                break;
            }
            default: {
                listener.onAdImpression((BannerView)bannerView);
            }
        }
    }

}
