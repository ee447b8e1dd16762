/*
 * Starts a Smaato interstitial load for InterstitialAdManager once the SDK has initialised, and
 * stores the loaded ad and a ready flag on the owner. Failures from init or from the load reach
 * callback.onRetry only while timeoutGuard is active. Closing a shown ad clears readiness,
 * notifies the close callback and restarts the rotation.
 */
package app.ads;

import android.util.Log;

import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdsSettingsLoader;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import config.AdConfig;
public final class SmaatoInterstitialLoader implements AdNetworkInit.InitResultCallback {
	
	public final InterstitialAdManager owner;
	public final AdConfig adConfig;
	public final ActivityGate timeoutGuard;
	public final InterstitialAdManager.RetryCallback callback;
	
	public SmaatoInterstitialLoader(
			InterstitialAdManager owner,
			AdConfig adConfig,
			ActivityGate timeoutGuard,
			InterstitialAdManager.RetryCallback callback)
	{
		this.owner = owner;
		this.adConfig = adConfig;
		this.timeoutGuard = timeoutGuard;
		this.callback = callback;
	}
	
	@Override
	public void onResult(boolean success) {
		if (success) {
			// Debug builds load a fixed placement in place of adConfig.interstitialId.
			String placementId = AdsSettingsLoader.isDebug
					? "130626426"
					:adConfig.interstitialId;
			
			Interstitial.loadAd(placementId, new EventListener() {
				// Shared by onAdError and onAdFailedToLoad, so if both fire for one load, onRetry
				// runs at most once.
				public boolean notified = false;
				
				@Override public void onAdTTLExpired(InterstitialAd ad) { }
				
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					// unlike the failure paths, a load arriving after the timeout is still kept
					timeoutGuard.isActive();
					Log.d(AdHelper.getLogTag("IklanInterstitial"), "Load smatoo sukses");
					owner.smaatoAd = ad;
					// The flag turns true only after smaatoAd is stored, and the error,
					// failed-load and close paths here each set it back to false.
					owner.smaatoReady = true;
				}

				@Override
				public void onAdError(InterstitialAd ad, InterstitialError error) {
					if (!timeoutGuard.isActive()) return;
					owner.smaatoReady = false;
					if (!notified) callback.onRetry();
					notified = true;
				}

				@Override
				public void onAdFailedToLoad(InterstitialRequestError error) {
					if (!timeoutGuard.isActive()) return;
					Log.d(AdHelper.getLogTag("IklanInterstitial"), AdHelper.newLogBuilder("Load smatoo gagal -> ").append(error.getInterstitialError()).toString());
					owner.smaatoReady = false;
					if (!notified) callback.onRetry();
					notified = true;
				}

				@Override public void onAdImpression(InterstitialAd ad) { }
				@Override public void onAdClicked(InterstitialAd ad) { }
				@Override public void onAdOpened(InterstitialAd ad) { }
				
				@Override
				public void onAdClosed(InterstitialAd ad) {
					// As for the other networks: readiness is cleared, the caller is notified
					// (closeCallback is set by then), and the rotation reloads.
					owner.smaatoReady = false;
					owner.notifyAdClosed(owner.closeCallback);
					owner.resetRotation();
				}
			});
		} else if (timeoutGuard.isActive()) {
			callback.onRetry();
		}
	}
}
