// Stand-in for the Smaato SDK's BannerView: a layout showing "Smaato banner"/"Smaato MREC"; loads without network (empty ad space id fails).
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * Posts its work to the main thread and fires only onAdLoaded or onAdFailedToLoad; unlike the
 * Smaato SDK, it never fires onAdImpression, onAdClicked or onAdTTLExpired.
 */
public class BannerView extends FrameLayout {
    private EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(final String adSpaceId, final BannerAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            EventListener l = eventListener;
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                if (l != null) {
                    l.onAdFailedToLoad(this, BannerError.INVALID_REQUEST);
                }
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(size == BannerAdSize.MEDIUM_RECTANGLE_300x250 ? "Smaato MREC" : "Smaato banner");
            addView(label);
            if (l != null) {
                l.onAdLoaded(this);
            }
        });
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError error);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
