package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.AdHelper;

/**
 * Ends a Unity show for the caller: failure and completion both call onAdClosed.
 */
public final class UnityShowCallback implements IUnityAdsShowListener {
    public final InterstitialShower.ShowCallback closeCallback;

    public UnityShowCallback(InterstitialShower.ShowCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        Log.d(AdHelper.getLogTag(this), "Unity onUnityAdsShowFailure");
        closeCallback.onAdClosed();
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Skipped and completed shows are not told apart here.
        Log.d(AdHelper.getLogTag(this), "Unity onUnityAdsShowComplete");
        closeCallback.onAdClosed();
    }
}
