/*
 * Chooses, from the remote config's switchAdsType, the order in which big native and MREC banner
 * loads are tried for one container, placement and slot, and starts the first load. Each loader
 * gets a failure callback from this package with this object as owner, which starts the next
 * format or calls hideOrNotify, where every chain ends. The two mix types hand the order to a
 * TimedSwitchAdBigLoader that walks network keys itself, while the other types chain at most two
 * loaders. An unrecognised type is logged and treated as big native then MREC.
 */
package db;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import config.RemoteConfig;
import adloader.MrecLoader;
import ads.LoadingViewBuilder;
import ads.nativead.TimedBigNativeAdLoader;
import app.ads.AdHelper;

public final class SwitchAdBigLoader extends LoadingViewBuilder {

    /**
     * The failure callbacks read container, placement and slot when they build the next loader, so
     * every step of a chain targets the same view and placement.
     */
    public final LinearLayout container;
    public final String placement;
    public final int slot;
    /**
     * Read by hideOrNotify when a chain ends, not when loading starts, so it only needs to be set
     * before the last step fails.
     */
    public SwitchAdBigLoader.BigLoadCompleteListener listener;

    public SwitchAdBigLoader(Activity activity, LinearLayout container, String placement, int slot) {
        super(activity);
        this.container = container;
        this.placement = placement;
        this.slot = slot;
    }

    /**
     * Runs when nothing could be shown. A set listener gets onComplete and the container is left
     * as is; otherwise it is emptied and made INVISIBLE, keeping its layout space.
     */
    public final void hideOrNotify() {
        SwitchAdBigLoader.BigLoadCompleteListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onComplete();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts exactly one chain and returns; loading continues through callbacks. switchAdsType
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    public final void loadByType() {
        StringBuilder message = AdHelper.newLogBuilder("SwitchAdBig load type = '");
        RemoteConfig config = AdHelper.getConfigHolder(activity).remoteConfig;
        Log.d(AdHelper.getLogTag(this), message.append(config.switchAdsType).append("'").toString());
        String switchAdsType = AdHelper.getConfigHolder(activity).remoteConfig.switchAdsType;
        Activity hostActivity;
        LinearLayout targetContainer;
        String placementId;
        int slotValue;
        // Cases match exactly and case-sensitively; any other value falls through to the logged
        // default after the switch.
        switch (switchAdsType) {
            case "banner_native_mix": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.slot;
                // Mode "banner" makes the walker try the MREC first and the native second for keys
                // offering both formats.
                TimedSwitchAdBigLoader timingSwitchAdsBigLoader = new TimedSwitchAdBigLoader(slotValue, hostActivity, targetContainer, placementId, "banner");
                // BigSwitchEndCallback ignores kind, so 1 here and 0 below both end the chain
                // through hideOrNotify when the walker runs out of keys.
                timingSwitchAdsBigLoader.listener = new BigSwitchEndCallback(this, 1);
                timingSwitchAdsBigLoader.loadNext();
                return;
            }
            case "only_native": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.slot;
                TimedBigNativeAdLoader timingNativeAdsBigLoader = new TimedBigNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
                // Kind 1 sends a native failure straight to hideOrNotify, so no MREC is tried.
                timingNativeAdsBigLoader.fallbackCallback = new BigBannerLoadStarter(this, 1);
                timingNativeAdsBigLoader.loadNext();
                return;
            }
            case "native_banner_linear": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.slot;
                TimedBigNativeAdLoader timingNativeAdsBigLoader = new TimedBigNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
                // Kind 0 starts an MREC on failure, with this class at kind 1 as its callback, so
                // the chain ends after the second failure.
                timingNativeAdsBigLoader.fallbackCallback = new LinearBigBannerLoadStarter(this, 0);
                timingNativeAdsBigLoader.loadNext();
                return;
            }
            case "banner_native_linear": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                MrecLoader bannerLoader = new MrecLoader(hostActivity, targetContainer, placementId);
                // Kind 0 starts a timed big native with this slot when the MREC fails, and that
                // native's failure is final.
                bannerLoader.listener = new BigNativeLoadStarter(this, 0);
                bannerLoader.loadNext();
                return;
            }
            case "native_banner_mix": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                slotValue = this.slot;
                // Mode "native" makes the walker try the big native first for keys offering both
                // formats.
                TimedSwitchAdBigLoader timingSwitchAdsBigLoader = new TimedSwitchAdBigLoader(slotValue, hostActivity, targetContainer, placementId, "native");
                timingSwitchAdsBigLoader.listener = new BigSwitchEndCallback(this, 0);
                timingSwitchAdsBigLoader.loadNext();
                return;
            }
            case "only_banner": {
                hostActivity = this.activity;
                targetContainer = this.container;
                placementId = this.placement;
                MrecLoader bannerLoader = new MrecLoader(hostActivity, targetContainer, placementId);
                // A single MREC load whose failure ends the chain.
                bannerLoader.listener = new BigSwitchEndCallback(this, 0);
                bannerLoader.loadNext();
                return;
            }
        }

        // Unknown type: fall back to native_banner_linear behaviour
        Log.e(AdHelper.getLogTag(this), AdHelper.newLogBuilder("switch_ads_type '").append(AdHelper.getConfigHolder(this.activity).remoteConfig.switchAdsType).append("' tidak dikenal, default gunakan native_banner_linear, cek json bagian switch_ads_type apakah anda typo?").toString());
        // Same big native then MREC order as native_banner_linear, built from BigBannerLoadStarter
        // kind 0 and BigNativeLoadStarter kind 1.
        hostActivity = this.activity;
        targetContainer = this.container;
        placementId = this.placement;
        slotValue = this.slot;
        TimedBigNativeAdLoader timingNativeAdsBigLoader = new TimedBigNativeAdLoader(hostActivity, targetContainer, placementId, slotValue);
        timingNativeAdsBigLoader.fallbackCallback = new BigBannerLoadStarter(this, 0);
        timingNativeAdsBigLoader.loadNext();
    }

    /**
     * Lets a caller handle the no-ad outcome itself; hideOrNotify calls onComplete in place of
     * hiding the container.
     */
    public interface BigLoadCompleteListener {
        void onComplete();
    }
}
