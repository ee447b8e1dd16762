// Stand-in for the IronSource SDK's IronSourceBannerLayout: a plain text view naming "IronSource banner"/"IronSource MREC".
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends TextView {
    private BannerListener bannerListener;

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("IronSource " + size);
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    BannerListener getBannerListener() {
        return bannerListener;
    }
}
