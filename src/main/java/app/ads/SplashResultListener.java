/*
 * Records a splash load's outcome in TimingSplashAd's loadCompleted and loadSucceeded flags, which
 * MasterLoadTimer polls to report the result.
 */
package app.ads;

public final class SplashResultListener implements InterstitialShower.LoadCallback {
	public final TimingSplashAd owner;
	
	public SplashResultListener(TimingSplashAd owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFailed() {
		owner.loadCompleted = true;
		owner.loadSucceeded = false;
	}
	
	@Override
	public void onLoaded() {
		owner.loadCompleted = true;
		owner.loadSucceeded = true;
	}
}
