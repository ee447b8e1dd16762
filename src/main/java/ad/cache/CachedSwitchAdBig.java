/*
 * Shows a big switch ad in the caller's container, and reuses a loaded ad through the shared
 * registry when remote config turns caching on. With caching off, a SwitchAdBigLoader loads
 * straight into the container. With caching on, show looks up a prefixed key. On a hit, the stored
 * holder is taken out of its last container and placed in this one. On a miss, a new entry is
 * registered and the loader loads into its detached holder, which is then attached. A failed entry
 * is reported instead of being attached.
 */
package ad.cache;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.n_2;

import app.ads.AdHelper;
import db.SwitchAdBigLoader;
import db.SwitchAdBigLoader.BigLoadCompleteListener;

public final class CachedSwitchAdBig extends AdCacheRegistry {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    public final String adUnitId;
    public final String cacheKey;
    public final LinearLayout container;
    public final int format;
    public BigLoadCompleteListener listener;

    public CachedSwitchAdBig(int format, Activity activity, LinearLayout container, String key, String adUnitId) {
        this.cacheKey = AdHelper.concat("switch_ad_big_", key);
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public final void show() {
        // Caching is checked per call; when it is off no entry is created, so a later call with
        // caching on starts its own load.
        if (!AdHelper.getConfigHolder(this.activity).remoteConfig.cachingEnabled) {
            SwitchAdBigLoader switchAdBigLoader = new SwitchAdBigLoader(this.activity, this.container, this.adUnitId, this.format);
            switchAdBigLoader.listener = new f0_2(this, 4);
            switchAdBigLoader.loadByType();
            return;
        }
        Log.d(AdHelper.getLogTag(this), "Initiate CachedSwitchAdBig ..");
        // A registered key reuses the existing holder even if its load failed; the failed flag
        // below decides what is shown.
        if (contains(this.cacheKey)) {
            Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("keyCache : ").append(this.cacheKey).append(" tersedia, menggunakan iklan cached!").toString());
            CachedAd cachedAd = find(this.cacheKey);
            if (cachedAd != null) {
                // The holder must leave its old parent before the addView below, since Android
                // lets a view have only one parent.
                cachedAd.container.removeAllViews();
                cachedAd.container = this.container;
            }
            CachedAd current = find(this.cacheKey);
            if (current != null) {
                // A failed entry calls onComplete when a listener is set. With no listener, the
                // container is emptied and made INVISIBLE.
                if (current.failed) {
                    BigLoadCompleteListener bigLoadCompleteListener = this.listener;
                    if (bigLoadCompleteListener != null) {
                        bigLoadCompleteListener.onComplete();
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
        // The ad loads into a detached holder so it can be reused later.
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        CachedAd entry = new CachedAd();
        entry.key = this.cacheKey;
        entry.container = this.container;
        entry.adView = linearLayout;
        // Registering before loadByType means a later show with this key takes the reuse branch
        // rather than loading again.
        entries.add(entry);
        SwitchAdBigLoader loader = new SwitchAdBigLoader(this.activity, linearLayout, this.adUnitId, this.format);
        loader.listener = new n_2(10, this, entry);
        loader.loadByType();
        // With the key absent before, this finds the entry just added; failed is checked after
        // loadByType returns.
        CachedAd current = find(this.cacheKey);
        if (current != null) {
            if (current.failed) {
                BigLoadCompleteListener bigLoadCompleteListener = this.listener;
                if (bigLoadCompleteListener != null) {
                    bigLoadCompleteListener.onComplete();
                    return;
                } else {
                    current.container.removeAllViews();
                    current.container.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            current.container.removeAllViews();
            // The container now holds the same holder the loader was given.
            current.container.addView(current.adView);
        }
    }
}
