package ad.cache;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.d0;

import app.ads.AdHelper;
import ads.nativead.BigNativeAdBase.BigAdCallback;
import ads.nativead.TimedNativeAdLoader;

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

    /**
     * Small native ad with the same cache flow as CachedNativeAdBig: with caching off it loads
     * straight into the container; with caching on the ad loads into a detached holder kept under
     * the key, and a later call with the same key moves that holder into its own container. When
     * the waterfall ended without an ad, the listener is told or the container is hidden.
     */
    public final void show() {
        if (!AdHelper.getConfigHolder(this.activity).remoteConfig.cachingEnabled) {
            TimedNativeAdLoader loader = new TimedNativeAdLoader(this.activity, this.container, this.adUnitId, this.format);
            loader.fallbackCallback = () -> {
                if (this.listener != null) {
                    this.listener.onFailed();
                } else {
                    this.container.removeAllViews();
                    this.container.setVisibility(View.INVISIBLE);
                }
            };
            loader.loadNext();
            return;
        }
        Log.d(AdHelper.getLogTag(this), "Initiate CachedTimingNativeAds ..");
        if (contains(this.cacheKey)) {
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("keyCache : ").append(this.cacheKey).append(" tersedia, menggunakan iklan cached!").toString());
            CachedAd cachedAd = find(this.cacheKey);
            if (cachedAd != null) {
                // The holder leaves its previous container before it is added to this one.
                cachedAd.container.removeAllViews();
                cachedAd.container = this.container;
            }
        } else {
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("keyCache : ").append(this.cacheKey).append(" tidak tersedia, load iklan!").toString());
            LinearLayout holder = new LinearLayout(this.activity);
            holder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.setGravity(Gravity.CENTER);
            holder.setOrientation(LinearLayout.HORIZONTAL);
            CachedAd entry = new CachedAd();
            entry.key = this.cacheKey;
            entry.container = this.container;
            entry.adView = holder;
            entries.add(entry);
            TimedNativeAdLoader loader = new TimedNativeAdLoader(this.activity, holder, this.adUnitId, this.format);
            loader.fallbackCallback = new d0(0, this, entry);
            loader.loadNext();
        }
        CachedAd current = find(this.cacheKey);
        if (current != null) {
            if (current.failed) {
                if (this.listener != null) {
                    this.listener.onFailed();
                } else {
                    current.container.removeAllViews();
                    current.container.setVisibility(View.INVISIBLE);
                }
                return;
            }
            current.container.removeAllViews();
            current.container.addView(current.adView);
        }
    }
}
