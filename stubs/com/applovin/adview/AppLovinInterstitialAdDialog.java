// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: showing reports displayed then hidden on the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    /**
     * Posts displayed and then hidden at once, showing nothing. The AppLovin SDK shows a
     * full-screen ad and reports hidden only when it closes.
     */
    public void showAndRender(final AppLovinAd ad) {
        final AppLovinAdDisplayListener l = displayListener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> l.adDisplayed(ad));
        main.post(() -> l.adHidden(ad));
    }
}
