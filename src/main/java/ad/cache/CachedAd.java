package ad.cache;

import android.widget.LinearLayout;

/**
 * One cache entry: the ad's own holder layout, the container currently showing it, and its key.
 */
public final class CachedAd {
    public LinearLayout adView;
    public LinearLayout container;
    /**
     * show reads this to choose between calling the listener and attaching the holder.
     */
    public boolean loaded = false;

    public String key;
}
