/*
 * Ends a Unity open-ad show. A completed show and a failed show both clear the loader's unityReady
 * flag. The close is reported only when this listener's callback is still the one the loader waits
 * on in pendingClose. A start or a click changes nothing.
 */
package openad;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.openad.BaseAdLoader;

/**
 * Show listener of a Unity open ad: completion or a failed show ends the show, and the close is
 * reported once.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final BaseAdLoader manager;
    public final BaseAdLoader.ShowCallback callback;

    public UnityShowListener(BaseAdLoader manager, BaseAdLoader.ShowCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    private void closed() {
        manager.unityReady = false;
        // Identity check: a listener left from an earlier show, whose callback is no longer
        // pending, clears the flag but reports no close.
        if (manager.pendingClose == callback) {
            manager.notifyClosed();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        closed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        closed();
    }
}
