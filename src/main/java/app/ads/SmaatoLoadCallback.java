/*
 * Loads a Smaato interstitial for the InterstitialShower splash flow after SDK init and turns its
 * events into one-shot calls: onLoaded, onFailed, and the shower's close callback. Load results
 * are reported only while timeoutGuard is active. A result that arrives after the timeout has
 * already moved the chain on is therefore dropped.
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
public final class SmaatoLoadCallback implements AdNetworkInit.InitResultCallback {
	public final InterstitialShower owner;
	public final AdConfig adConfig;
	public final ActivityGate timeoutGuard;
	public final InterstitialShower.LoadCallback callback;
	
	public SmaatoLoadCallback(InterstitialShower owner, AdConfig adConfig, ActivityGate timeoutGuard, InterstitialShower.LoadCallback callback) {
		this.owner = owner;
		this.adConfig = adConfig;
		this.timeoutGuard = timeoutGuard;
		this.callback = callback;
	}
	
	@Override
	public void onResult(boolean success) {
		if (success) {
			String adSpaceId = AdsSettingsLoader.isDebug
					? "130626426"
					:adConfig.interstitialId;
			
			Interstitial.loadAd(adSpaceId, new EventListener() {
				// One flag per outcome keeps each callback from running twice for the same load;
				// loaded and failed are tracked separately.
				public boolean loaded;
				public boolean failed;
				public boolean closed;
				
				@Override public void onAdTTLExpired(InterstitialAd ad) { }
				
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					if (!timeoutGuard.isActive()) return;
					Log.d(AdHelper.getLogTag("SplashAd"), "Load smatoo sukses");
					// The ad is stored before onLoaded runs, so owner.smaatoAd is already set by
					// the time the callback sees success.
					owner.smaatoAd = ad;
					if (!loaded) callback.onLoaded();
					loaded = true;
				}

				@Override
				public void onAdError(InterstitialAd ad, InterstitialError error) {
					if (!timeoutGuard.isActive()) return;
					// onAdError and onAdFailedToLoad share the failed flag, so if both arrive only
					// the first one reaches onFailed.
					if (!failed) callback.onFailed();
					failed = true;
				}

				@Override
				public void onAdFailedToLoad(InterstitialRequestError error) {
					if (!timeoutGuard.isActive()) return;
					Log.d(AdHelper.getLogTag("SplashAd"), AdHelper.newLogBuilder("Load smatoo gagal -> ").append(error.getInterstitialError()).toString());
					if (!failed) callback.onFailed();
					failed = true;
				}

				@Override public void onAdImpression(InterstitialAd ad) { }
				
				@Override public void onAdClicked(InterstitialAd ad) { }
				
				@Override 
				public void onAdOpened(InterstitialAd ad) { }
				
				@Override
				public void onAdClosed(InterstitialAd ad) {
					// The close is forwarded once to the shower's callback, which is skipped when
					// null.
					if (!closed) {
						InterstitialShower.ShowCallback sc = owner.callback;
						if (sc != null) {
							sc.onAdClosed();
						}
					}
					closed = true;
				}
			});
		} else if (timeoutGuard.isActive()) {
			callback.onFailed();
		}
	}
}
