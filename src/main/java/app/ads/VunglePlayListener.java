/*
 * Receives playback events of one Vungle interstitial that InterstitialAdManager showed under a
 * given network name. The end of the ad and a playback error are handled alike: vungleReady is
 * cleared, the caller's close callback is released, and then the rotation restarts. The start
 * event only logs, and the other events are ignored.
 */
package app.ads;

import android.util.Log;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback {

    public final InterstitialAdManager manager;
    public final String adName;
    public final InterstitialAdManager.AdClosedCallback callback;

    public VunglePlayListener(InterstitialAdManager manager, String adName,
                              InterstitialAdManager.AdClosedCallback callback) {
        this.manager = manager;
        this.adName = adName;
        this.callback = callback;
    }

    /**
     * The single-argument onAdEnd does nothing; the close handling is in the three-argument
     * overload.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isSkipd) {
        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Tampil interstitial " + adName + " -> onAdClosed");
        // The flag is cleared first, so the reload below cannot pick Vungle again until
        // vungleReady is set anew.
        manager.vungleReady = false;
        manager.notifyAdClosed(callback);
        // After an ended ad, the rotation restarts and all ads reload; an error does the same.
        manager.resetRotation();
    }

    @Override
    public void onAdStart(String placementId) {
        Log.d(AdHelper.getLogTag("IklanInterstitial"), "Tampil interstitial " + adName + " -> sukses");
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        manager.vungleReady = false;
        manager.notifyAdClosed(callback);
        manager.resetRotation();
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
