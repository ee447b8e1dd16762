/*
 * Reacts to an AppLovin interstitial being shown or hidden. Both events clear
 * InterstitialAdManager.applovinReady, so the same ad is not offered again. Hiding also tells the
 * close callback and resets the manager's rotation.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinDisplayListener implements AppLovinAdDisplayListener {
    public final InterstitialAdManager owner;
    public final String adName;
    public final InterstitialAdManager.AdClosedCallback callback;

    public AppLovinDisplayListener(InterstitialAdManager interstitialAdManager, String adName, InterstitialAdManager.AdClosedCallback callback) {
        this.owner = interstitialAdManager;
        this.adName = adName;
        this.callback = callback;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // Readiness is cleared as soon as the ad is displayed, not only when it closes.
        owner.applovinReady = false;
        Log.d(getLogTag(this), newLogBuilder("Tampil interstitial ").append(adName).append(" -> sukses").toString());
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        owner.applovinReady = false;
        // The callback is notified before resetRotation runs. Any state that resetRotation changes
        // is therefore still in its old form when the callback runs.
        owner.notifyAdClosed(callback);
        owner.resetRotation();
    }
}
