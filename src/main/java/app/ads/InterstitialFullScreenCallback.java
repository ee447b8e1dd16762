/*
 * Handles the end of a full-screen AdMob interstitial. Dismissal and failure to show both clear
 * admobReady, notify the close callback and reset the manager's rotation, so the caller continues
 * the same way in both cases.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager owner;
    public final String adName;
    public final InterstitialAdManager.AdClosedCallback callback;

    public InterstitialFullScreenCallback(InterstitialAdManager interstitialAdManager, String adName, InterstitialAdManager.AdClosedCallback callback) {
        this.owner = interstitialAdManager;
        this.adName = adName;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Readiness is cleared first, so a callback that tries to show another ad will not reuse
        // this spent one.
        owner.admobReady = false;
        owner.notifyAdClosed(callback);
        owner.resetRotation();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is treated as a close, so the caller's flow moves on rather than waiting
        // for a dismissal that never comes.
        owner.admobReady = false;
        Log.d(getLogTag(this), newLogBuilder("Tampil interstitial ").append(adName).append(" : gagal -> ").append(adError.getMessage()).toString());
        owner.notifyAdClosed(callback);
        owner.resetRotation();
    }
}
