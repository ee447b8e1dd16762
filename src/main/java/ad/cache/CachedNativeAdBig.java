/*
 * Shows a big native ad in the caller's container, and keeps the loaded ad for reuse when remote
 * config turns caching on. With caching off, a timed loader fills the container directly and
 * nothing is registered. With caching on, show looks up a prefixed key in the shared registry. A
 * hit moves the stored holder from its last container into this one. A miss registers a new entry
 * with a detached holder, starts loading into that holder, and attaches it. In both paths, an
 * entry marked failed goes to the listener or, without one, hides the container.
 */
package ad.cache;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.v_2;
import com.applovin.exoplayer2.e.b.c_2;

import app.ads.AdHelper;
import ads.nativead.BigNativeAdBase.BigAdCallback;
import ads.nativead.TimedBigNativeAdLoader;

public final class CachedNativeAdBig extends AdCacheRegistry {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    public final String adUnitId;
    public final String cacheKey;
    public final LinearLayout container;
    public final int format;
    public BigAdCallback listener;

    public CachedNativeAdBig(int format, Activity activity, LinearLayout container, String key, String adUnitId) {
        this.cacheKey = AdHelper.concat("native_ad_big_", key);
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public final void show() {
        // The flag is read on every call, so a config change takes effect at the next show.
        if (!AdHelper.getConfigHolder(this.activity).remoteConfig.cachingEnabled) {
            TimedBigNativeAdLoader timedBigNativeAdLoader = new TimedBigNativeAdLoader(this.activity, this.container, this.adUnitId, this.format);
            timedBigNativeAdLoader.fallbackCallback = new c_2(this, 7);
            timedBigNativeAdLoader.loadNext();
            return;
        }
        Log.d(AdHelper.getLogTag(this), "Initiate CachedTimingNativeAdsBig ..");
        // A hit means an earlier call registered an entry for this key, so its holder is reused
        // and no new load starts.
        if (contains(this.cacheKey)) {
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("keyCache : ").append(this.cacheKey).append(" tersedia, menggunakan iklan cached!").toString());
            CachedAd cachedAd = find(this.cacheKey);
            if (cachedAd != null) {
                // A view can have only one parent, so emptying the old container detaches the
                // holder before the addView below; otherwise addView would throw.
                cachedAd.container.removeAllViews();
                // From here on the entry, and any later reuse of it, targets this container.
                cachedAd.container = this.container;
            }
            CachedAd current = find(this.cacheKey);
            if (current != null) {
                // A failed entry calls onFailed on the callback when one is set. With no callback,
                // the container is emptied and made INVISIBLE.
                if (current.failed) {
                    BigAdCallback bigAdCallback = this.listener;
                    if (bigAdCallback != null) {
                        bigAdCallback.onFailed();
                        return;
                    } else {
                        current.container.removeAllViews();
                        current.container.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                // Not failed: the container shows the holder that was handed to the loader.
                current.container.removeAllViews();
                current.container.addView(current.adView);
                return;
            }
            return;
        }
        StringBuilder message = AdHelper.newLogBuilder("keyCache : ");
        message.append(this.cacheKey);
        message.append(" tidak tersedia, load iklan!");
        Log.d(AdHelper.getLogTag(this), message.toString());
        // A detached holder receives the ad.
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        CachedAd entry = new CachedAd();
        entry.key = this.cacheKey;
        entry.container = this.container;
        entry.adView = linearLayout;
        // Registering before the load starts means any later show with this key takes the reuse
        // branch instead of loading a second ad.
        entries.add(entry);
        TimedBigNativeAdLoader loader = new TimedBigNativeAdLoader(this.activity, linearLayout, this.adUnitId, this.format);
        loader.fallbackCallback = new v_2(12, this, entry);
        loader.loadNext();
        // No entry had this key before, so this finds the one just added; failed is checked in
        // case it was set before loadNext returned.
        CachedAd current = find(this.cacheKey);
        if (current != null) {
            if (current.failed) {
                BigAdCallback bigAdCallback = this.listener;
                if (bigAdCallback != null) {
                    bigAdCallback.onFailed();
                    return;
                } else {
                    current.container.removeAllViews();
                    current.container.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            current.container.removeAllViews();
            current.container.addView(current.adView);
        }
    }
}
