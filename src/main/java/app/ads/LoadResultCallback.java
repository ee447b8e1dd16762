/*
 * Receives the result of an ad network's initialisation for InterstitialAdManager and, on success,
 * starts an interstitial load. Mode 0 loads through Unity Ads and any other value loads through
 * AppLovin. Each load listener gets the same owner, timeoutGuard and retry callback, so a later
 * load failure can also go back through callback.onRetry.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import ads.ActivityGate;
import ads.AdNetworkInit;
import config.AdConfig;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;

public final class LoadResultCallback implements AdNetworkInit.InitResultCallback {
	public final int mode;
	
	public final InterstitialAdManager owner;
	public final AdConfig adConfig;
	public final ActivityGate timeoutGuard;
	public final InterstitialAdManager.RetryCallback callback;
	
	public LoadResultCallback(
			InterstitialAdManager owner,
			AdConfig adConfig,
			ActivityGate timeoutGuard,
			InterstitialAdManager.RetryCallback callback,
			int mode)
	{
		this.mode = mode;
		this.owner = owner;
		this.adConfig = adConfig;
		this.timeoutGuard = timeoutGuard;
		this.callback = callback;
	}
	
	@Override
	public void onResult(boolean success) {
		switch (mode) {
			case 0: {
				// A failed init asks for a retry only while timeoutGuard is still active. Once the
				// guard has stopped, the failure is dropped and nothing further happens here.
				if (success) {
					String tag = AdHelper.getLogTag(owner);
					ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load unity -> "), adConfig.interstitialId, tag);
					UnityAds.load(adConfig.interstitialId, new UnityPrecacheListener(owner, timeoutGuard, callback));
				} else if (timeoutGuard.isActive()) {
					callback.onRetry();
				}
				
				break;
			}
			default: {
				if (success) {
					Log.d(AdHelper.getLogTag(owner), AdHelper.newLogBuilder("Load AppLovinDishcovery -> ").append(adConfig.interstitialId).toString());
					AdRequest.Builder req = new AdRequest.Builder();
					Bundle extras = new Bundle();
					// An interstitialId of "-" leaves the extras bundle empty, so no zone_id is
					// set.
					if (!adConfig.interstitialId.equals("-")) extras.putString("zone_id", adConfig.interstitialId);
					req.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
					// Readiness is cleared before the new request is issued, so a flag left from
					// an earlier load is not read as this load being ready.
					owner.applovinReady = false;
					AppLovinSdk.getInstance(owner.context)
							.getAdService()
							.loadNextAd(AppLovinAdSize.INTERSTITIAL,
									new AppLovinPrecacheListener(owner, timeoutGuard, callback));
					
					// The dialog is created right after the request is issued, not when the load
					// completes.
					owner.applovinDialog = AppLovinInterstitialAd.create(
							AppLovinSdk.getInstance(owner.context), owner.context);
				} else if (timeoutGuard.isActive()) {
					callback.onRetry();
				}
				
				break;
			}
		}
	}
}
