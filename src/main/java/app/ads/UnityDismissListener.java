/*
 * Ends a Unity show for the InterstitialLoader held by its UnityLoadRetryListener owner. Both a
 * show failure and a completed show call finishAndNotify with that loader's listener, and start
 * and click events are ignored.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityDismissListener implements IUnityAdsShowListener {
    public final UnityLoadRetryListener owner;

    public UnityDismissListener(UnityLoadRetryListener owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A failed show ends the sequence the same way as a completed one.
        owner.manager.finishAndNotify(owner.manager.listener);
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
        owner.manager.finishAndNotify(owner.manager.listener);
    }
}
