/*
 * Reads switchAdsType from the remote config and starts one chain of native and banner loads into
 * a container for a placement. Each loader gets a failure callback from this package that holds
 * this object as owner and either starts the next format or calls hideOrNotify. The two mix types
 * delegate to a TimedSwitchAdLoader that walks network keys itself, and the linear and only types
 * chain at most two loaders. An unrecognised type is logged and run as native then banner.
 */
package db;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import config.RemoteConfig;
import adloader.BannerLoader;
import ads.LoadingViewBuilder;
import ads.nativead.TimedNativeAdLoader;
import app.ads.AdHelper;

public final class SwitchAdLoader extends LoadingViewBuilder {

    /**
     * Slot given to every native loader started in these chains, including the one
     * NativeBannerLoadStarter builds. Unlike the other fields it is not final, so a change applies
     * to natives started afterwards.
     */
    public int originSlot;
    public final LinearLayout container;
    public final String placement;
    /**
     * Optional, and read by hideOrNotify only when a chain ends, so setting it any time before the
     * last failure is enough.
     */
    public SwitchAdLoader.LoadCompleteListener listener;

    public SwitchAdLoader(Activity activity, LinearLayout container, String placement, int slot) {
        super(activity);
        this.container = container;
        this.placement = placement;
        originSlot = slot;
    }

    /**
     * Ends every chain: a set listener gets onComplete and the container is left as it is.
     * Otherwise its views are removed and it is made INVISIBLE, which keeps its layout space.
     */
    public final void hideOrNotify() {
        SwitchAdLoader.LoadCompleteListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onComplete();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts one chain and returns, and the rest runs through callbacks. A null switchAdsType
     * throws NullPointerException at the String switch.
     */
    public final void loadByType() {
        StringBuilder message = AdHelper.newLogBuilder("SwitchAd load type = '");
        RemoteConfig config = AdHelper.getConfigHolder(activity).remoteConfig;
        Log.d(AdHelper.getLogTag(this), message.append(config.switchAdsType).append("'").toString());
        String switchAdsType = AdHelper.getConfigHolder(activity).remoteConfig.switchAdsType;
        Activity hostActivity;
        LinearLayout targetContainer;
        String placementId;
        int slotValue;
        // Matches are exact and case-sensitive; any other value drops past the switch to the
        // logged default.
        switch (switchAdsType) {
            case "banner_native_mix": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.originSlot;
                // The walker gets mode "banner"; native_banner_mix below differs only in passing
                // "native".
                TimedSwitchAdLoader timingSwitchAdsLoader = new TimedSwitchAdLoader(slotValue, hostActivity, targetContainer, placementId, "banner");
                // The timed switch walks the networks itself; kind is ignored by
                // SwitchEndCallback, and its final failure ends the chain.
                timingSwitchAdsLoader.listener = new SwitchEndCallback(this, 1);
                timingSwitchAdsLoader.loadNext();
                return;
            }
            case "only_native": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.originSlot;
                TimedNativeAdLoader timingNativeAdsLoader = new TimedNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
                // Kind 1 makes a native failure end the chain, so no banner is tried.
                timingNativeAdsLoader.fallbackCallback = new BannerLoadStarter(this, 1);
                timingNativeAdsLoader.loadNext();
                return;
            }
            case "native_banner_linear": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.originSlot;
                TimedNativeAdLoader timingNativeAdsLoader = new TimedNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
                // Kind 0 follows a native failure with a banner whose callback,
                // NativeBannerLoadStarter kind 1, ends the chain.
                timingNativeAdsLoader.fallbackCallback = new LinearBannerLoadStarter(this, 0);
                timingNativeAdsLoader.loadNext();
                return;
            }
            case "banner_native_linear": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                // BannerLoader takes no slot; originSlot is used only once a native step starts.
                BannerLoader bannerLoader = new BannerLoader(hostActivity, targetContainer, placementId);
                // Kind 0 follows a banner failure with a timed native, and LinearBannerLoadStarter
                // kind 1 then ends the chain.
                bannerLoader.listener = new NativeBannerLoadStarter(this, 0);
                bannerLoader.loadNext();
                return;
            }
            case "native_banner_mix": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.originSlot;
                TimedSwitchAdLoader timingSwitchAdsLoader = new TimedSwitchAdLoader(slotValue, hostActivity, targetContainer, placementId, "native");
                timingSwitchAdsLoader.listener = new SwitchEndCallback(this, 0);
                timingSwitchAdsLoader.loadNext();
                return;
            }
            case "only_banner": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                BannerLoader bannerLoader = new BannerLoader(hostActivity, targetContainer, placementId);
                // A single banner load whose failure ends the chain.
                bannerLoader.listener = new SwitchEndCallback(this, 0);
                bannerLoader.loadNext();
                return;
            }
        }

        // Unknown type: fall back to native_banner_linear behaviour
        Log.e(AdHelper.getLogTag(this), AdHelper.newLogBuilder("switch_ads_type '").append(AdHelper.getConfigHolder(this.activity).remoteConfig.switchAdsType).append("' tidak dikenal, default gunakan native_banner_linear, cek json bagian switch_ads_type apakah anda typo?").toString());
        // Same native-then-banner order as native_banner_linear, reached through BannerLoadStarter
        // and SwitchEndCallback rather than the linear pair.
        hostActivity = this.activity;
        targetContainer = this.container;
        placementId = this.placement;
        slotValue = this.originSlot;
        TimedNativeAdLoader timingNativeAdsLoader = new TimedNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
        timingNativeAdsLoader.fallbackCallback = new BannerLoadStarter(this, 0);
        timingNativeAdsLoader.loadNext();
    }

    /**
     * Lets a caller handle the no-ad outcome; hideOrNotify calls onComplete in place of hiding the
     * container.
     */
    public interface LoadCompleteListener {
        void onComplete();
    }
}
