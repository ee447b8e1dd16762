/*
 * Lets the waiting InterstitialShower.ShowCallback hear when a Unity show ends. It has no gate and
 * no state besides closeCallback, and it ignores start and click events.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Ends a Unity show for the caller: failure and completion both call onAdClosed.
 */
public final class UnityShowCallback implements IUnityAdsShowListener {
    public final InterstitialShower.ShowCallback closeCallback;

    public UnityShowCallback(InterstitialShower.ShowCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.d(AdHelper.getLogTag(this), "Unity onUnityAdsShowFailure");
        closeCallback.onAdClosed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.d(AdHelper.getLogTag(this), "Unity onUnityAdsShowComplete");
        // Fires for any completion state, skipped or completed, so the caller resumes either way.
        closeCallback.onAdClosed();
    }
}
