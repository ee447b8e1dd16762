// Stand-in for Unity Ads' BannerView: a plain text view naming "Unity banner"/"Unity MREC"; loads without network (empty placement fails).
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text label instead of a fetched ad: load succeeds for any non-empty placement id, and does
 * nothing when no listener is set, unlike Unity Ads, which still requests the banner.
 */
public class BannerView extends TextView {
    private final String placementId;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setText(size.height >= 250 ? "Unity MREC" : "Unity banner");
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        final Listener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                l.onBannerFailedToLoad(this, new BannerErrorInfo("Unity banner: no placement id"));
            } else {
                l.onBannerLoaded(this);
            }
        });
    }

    public interface Listener {
        void onBannerLoaded(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo);
    }
}
