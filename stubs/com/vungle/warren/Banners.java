// Stand-in for the Vungle SDK's Banners: banner loads without network (empty placement fails); getBanner gives a VungleBanner view.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * loadBanner succeeds for any non-empty placement id without a network request, and getBanner
 * ignores the placement id and callback, unlike Vungle, which serves a real banner.
 */
public final class Banners {
    private Banners() {
    }

    public static void loadBanner(final String placementId, BannerAdConfig config, final LoadAdCallback callback) {
        if (callback == null) {
            return;
        }
        Vungle.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                callback.onError(placementId, new VungleException("Vungle banner: no placement id"));
            } else {
                callback.onAdLoad(placementId);
            }
        });
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        if (Vungle.appContext == null) {
            return null;
        }
        return new VungleBanner(Vungle.appContext, config.adSize);
    }
}
