package ad.cache;

import android.widget.LinearLayout;

/**
 * One cache entry: the ad's own holder layout, the container currently showing it, and its key.
 */
public final class CachedAd {
    public LinearLayout adView;
    public LinearLayout container;
    /**
     * Set once the waterfall ended without an ad; show reads this to choose between calling the
     * listener and attaching the holder.
     */
    public boolean failed = false;

    public String key;
}
