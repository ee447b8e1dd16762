/*
 * Ends a Unity interstitial show. A show failure and a completed show are both treated as a close:
 * unityReady is cleared, the close callback is notified and the manager's rotation is reset. Start
 * and click events are ignored.
 */
package app.ads;

import static app.ads.AdHelper.newLogBuilder;
import static app.ads.AdHelper.getLogTag;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final InterstitialAdManager owner;
    public final String adName;
    public final InterstitialAdManager.AdClosedCallback callback;

    public UnityShowListener(InterstitialAdManager interstitialAdManager, String adName, InterstitialAdManager.AdClosedCallback callback) {
        this.owner = interstitialAdManager;
        this.adName = adName;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowStart(String adUnitId) {
        // ignore
    }

    @Override
    public void onUnityAdsShowClick(String adUnitId) {
        // ignore
    }

    @Override
    public void onUnityAdsShowFailure(String adUnitId, UnityAds.UnityAdsShowError showError, String message) {
        // The failure message is logged together with the ad name given to this listener.
        Log.d(getLogTag(this), newLogBuilder("Tampil interstitial ").append(adName).append(" -> gagal -> ").append(message).toString());
        // Readiness is cleared before notifying, so a follow-up show from the callback will not
        // try the spent placement.
        owner.unityReady = false;
        owner.notifyAdClosed(callback);
        owner.resetRotation();
    }

    @Override
    public void onUnityAdsShowComplete(String adUnitId, UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not read, so a finished show and a skipped show end the same
        // way.
        owner.unityReady = false;
        Log.d(getLogTag(this), "Unity onUnityAdsShowComplete");
        owner.notifyAdClosed(callback);
        owner.resetRotation();
    }
}
