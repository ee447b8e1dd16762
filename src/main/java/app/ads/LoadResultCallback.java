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
import app.ads.AdHelper;
import id.heavenads.khanza.ad.helper.AppLovinCustomEventInterstitial;

/**
 * Runs after a network SDK init for InterstitialAdManager. Mode 0 loads a Unity ad, and any other
 * mode loads an AppLovin interstitial.
 */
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
		// In both modes, an init failure triggers onRetry only while the guard is still active, so
		// a result that arrives after the timeout causes no extra retry.
		switch (mode) {
			case 0: {	InterstitialAdManager outer = owner;
				AdConfig adCfg = adConfig;
				ActivityGate guard = timeoutGuard;
				InterstitialAdManager.RetryCallback cb = callback;
				
				if (success) {
					String tag = AdHelper.getLogTag(outer);
					ai.api.ViewStringUtils.appendAndLogDebug(AdHelper.newLogBuilder("Load unity -> "), adCfg.interstitialId, tag);
					// The configured zone id is used as the Unity placement id.
					UnityAds.load(adCfg.interstitialId, new UnityPrecacheListener(outer, guard, cb));
				} else if (guard.isActive()) {
					cb.onRetry();
				}
				
				break;
			}
			default: {		InterstitialAdManager outer = owner;
				AdConfig adCfg = adConfig;
				ActivityGate guard = timeoutGuard;
				InterstitialAdManager.RetryCallback cb = callback;
				
				if (success) {
					Log.d(AdHelper.getLogTag(outer), AdHelper.newLogBuilder("Load AppLovinDishcovery -> ").append(adCfg.interstitialId).toString());
					AdRequest.Builder req = new AdRequest.Builder();
					Bundle extras = new Bundle();
					if (!adCfg.interstitialId.equals("-")) extras.putString("zone_id", adCfg.interstitialId);
					req.addCustomEventExtrasBundle(AppLovinCustomEventInterstitial.class, extras);
					// Readiness is cleared before the new request starts, so an earlier ad is not
					// reported as ready for it.
					outer.applovinReady = false;
					AppLovinSdk.getInstance(outer.context)
							.getAdService()
							.loadNextAd(AppLovinAdSize.INTERSTITIAL,
									new AppLovinPrecacheListener(outer, guard, cb));
					
					// The dialog is created right after the load request, before the ad arrives.
					outer.applovinDialog = AppLovinInterstitialAd.create(
							AppLovinSdk.getInstance(outer.context), outer.context);
				} else if (guard.isActive()) {
					cb.onRetry();
				}
				
				break;
			}
		}
	}
}
