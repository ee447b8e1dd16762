// Stand-in for the Vungle SDK's Vungle: init answers success; loads without network (empty placement fails); playing a loaded placement reports start, viewed, end. All answers on the main looper.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

/**
 * Init ignores the app id and always succeeds, and loadAd works without a network request; playAd
 * ignores the config, shows nothing and posts start, viewed and a completed end with no click,
 * unlike Vungle, which plays a real ad.
 */
public final class Vungle {
    private static final Set<String> loaded = new HashSet<>();
    static Context appContext;

    private Vungle() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(String appId, Context context, final InitCallback callback) {
        appContext = context.getApplicationContext();
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (callback != null) {
                    callback.onError(placementId, new VungleException("Vungle: no placement id"));
                }
                return;
            }
            synchronized (loaded) {
                loaded.add(placementId);
            }
            if (callback != null) {
                callback.onAdLoad(placementId);
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        synchronized (loaded) {
            return placementId != null && loaded.contains(placementId);
        }
    }

    public static void playAd(final String placementId, AdConfig config, final PlayAdCallback callback) {
        final boolean ready;
        synchronized (loaded) {
            ready = placementId != null && loaded.remove(placementId);
        }
        if (callback == null) {
            return;
        }
        if (!ready) {
            post(() -> callback.onError(placementId, new VungleException("Vungle: placement not loaded")));
            return;
        }
        post(() -> callback.onAdStart(placementId));
        post(() -> callback.onAdViewed(placementId));
        post(() -> callback.onAdEnd(placementId, true, false));
    }
}
