/*
 * Holds one static list of cached ad entries, shared by every subclass and searched by key.
 */
package ad.cache;

import java.util.ArrayList;

public class AdCacheRegistry {
    public static ArrayList<CachedAd> entries = new ArrayList<>();

    /**
     * Scans the list in order and returns the first entry whose key matches, or null when none
     * does.
     */
    public static CachedAd find(String key) {
        for (CachedAd cachedAd : entries) {
            if (cachedAd.key.equals(key)) {
                return cachedAd;
            }
        }
        return null;
    }

    public static boolean contains(String key) {
        for (CachedAd cachedAd : entries) {
            if (cachedAd.key.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
