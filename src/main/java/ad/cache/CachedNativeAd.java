package ad.cache;

import android.app.Activity;
import android.widget.LinearLayout;

import helper.AdHelper;
import ads.nativead.BigNativeAdBase.BigAdCallback;

/**
 * Holds settings for a native ad slot. Its keys use the native_ad_ prefix in the shared registry.
 */
public final class CachedNativeAd extends AdCacheRegistry {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    public final String adUnitId;
    public final String cacheKey;
    public final LinearLayout container;
    public final int format;
    public BigAdCallback listener;

    public CachedNativeAd(int format, Activity activity, LinearLayout container, String key, String adUnitId) {
        // The prefix keeps these keys apart from other ad types in the shared registry.
        this.cacheKey = AdHelper.concat("native_ad_", key);
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
