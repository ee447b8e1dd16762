// Stand-in for the AppLovin SDK's AppLovinAdView: a plain text view naming "AppLovin banner"; every load fills.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("AppLovin " + size);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the AppLovin SDK, which requests an ad over the network and can fail, this stub
     * always reports a received ad.
     */
    public void loadNextAd() {
        final AppLovinAdLoadListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.adReceived(new AppLovinAd() {
            }));
        }
    }
}
