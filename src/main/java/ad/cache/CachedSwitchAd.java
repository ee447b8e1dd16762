/*
 * Shows a switch ad in the caller's container and, when remote config enables caching, keeps the
 * loaded ad in the shared registry for reuse. With caching off, a SwitchAdLoader loads into the
 * container directly. With caching on, a prefixed key is looked up. A hit moves the registered
 * holder out of its old container into this one. A miss registers a new entry whose detached
 * holder is handed to the loader and then attached. An entry marked failed calls the listener's
 * onComplete, or hides the container when no listener is set.
 */
package ad.cache;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.e_2;

import app.ads.AdHelper;
import db.SwitchAdLoader;
import db.SwitchAdLoader.LoadCompleteListener;

public final class CachedSwitchAd extends AdCacheRegistry {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    public final String adUnitId;
    public final String cacheKey;
    public final LinearLayout container;
    public final int format;
    public LoadCompleteListener listener;

    public CachedSwitchAd(int format, Activity activity, LinearLayout container, String key, String adUnitId) {
        this.cacheKey = AdHelper.concat("switch_ad_", key);
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public final void show() {
        // Without caching, each call starts a fresh load and leaves the registry untouched.
        if (!AdHelper.getConfigHolder(this.activity).remoteConfig.cachingEnabled) {
            SwitchAdLoader switchAdLoader = new SwitchAdLoader(this.activity, this.container, this.adUnitId, this.format);
            switchAdLoader.listener = new CachedSwitchAdCompleteListener(this, 10);
            switchAdLoader.loadByType();
        } else {
            Log.d(AdHelper.getLogTag(this), "Initiate CachedSwitchAd ..");
            if (contains(this.cacheKey)) {
                Log.d(AdHelper.getLogTag(this), AdHelper.newLogBuilder("keyCache : ").append(this.cacheKey).append(" tersedia, menggunakan iklan cached!").toString());
                CachedAd cachedAd = find(this.cacheKey);
                if (cachedAd != null) {
                    // Emptying the previous container detaches the holder, which an Android view
                    // needs before it can be added to another parent.
                    cachedAd.container.removeAllViews();
                    // Repointing the entry means the failure and success steps below act on this
                    // container, not the old one.
                    cachedAd.container = this.container;
                }
                CachedAd current = find(this.cacheKey);
                if (current != null) {
                    // For a failed entry, a set listener takes over. With no listener, the
                    // container is emptied and made INVISIBLE.
                    if (current.failed) {
                        LoadCompleteListener loadCompleteListener = this.listener;
                        if (loadCompleteListener != null) {
                            loadCompleteListener.onComplete();
                            return;
                        } else {
                            current.container.removeAllViews();
                            current.container.setVisibility(View.INVISIBLE);
                            return;
                        }
                    }
                    // Not failed: the container shows the holder that was handed to the
                    // loader.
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
            // The ad loads into a detached holder so it can outlive this container.
            LinearLayout linearLayout = new LinearLayout(this.activity);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            CachedAd entry = new CachedAd();
            entry.key = this.cacheKey;
            entry.container = this.container;
            entry.adView = linearLayout;
            // The entry is added before loadByType runs, so a repeated show with the same key
            // reuses this holder instead of starting another load.
            entries.add(entry);
            // The loader targets the holder, so in this branch the caller's container receives the
            // holder, not the ad views directly.
            SwitchAdLoader loader = new SwitchAdLoader(this.activity, linearLayout, this.adUnitId, this.format);
            loader.listener = new e_2(6, this, entry);
            loader.loadByType();
            // Since the key was absent before, this returns the entry just added; its failed flag
            // is read after loadByType has already run.
            CachedAd current = find(this.cacheKey);
            if (current != null) {
                if (current.failed) {
                    LoadCompleteListener loadCompleteListener = this.listener;
                    if (loadCompleteListener != null) {
                        loadCompleteListener.onComplete();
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
}
