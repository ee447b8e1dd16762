/*
 * Links an InterstitialAdManager load to its StartApp display and its close. When loading is done
 * it shows startAppAd with a listener carrying the caller's callback. On close it clears
 * ironReady, notifies that callback and resets the rotation.
 */
package app.ads;

public final class InterstitialCallback implements InterstitialAdManager.LoadingDoneCallback, InterstitialAdManager.AdClosedCallback {
	public final InterstitialAdManager owner;
	public final InterstitialAdManager.AdClosedCallback callback;
	
	public InterstitialCallback(InterstitialAdManager owner, InterstitialAdManager.AdClosedCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void onReady() {
		owner.startAppAd.showAd(new StartAppPrecacheDisplayListener(owner, callback));
	}
	
	@Override
	public void onAdClosed() {
		owner.ironReady = false;
		owner.notifyAdClosed(callback);
		owner.resetRotation();
	}
}
