package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Ends a Vungle show by finishing the loader that owns the VungleLoadListener2 and notifying that
 * loader's current listener.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final VungleLoadListener2 owner;

    public VunglePlayCallback(VungleLoadListener2 vungleLoadListener2) {
        this.owner = vungleLoadListener2;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        VungleLoadListener2 vungleLoadListener2 = owner;
        vungleLoadListener2.manager.finishAndNotify(vungleLoadListener2.manager.listener);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        VungleLoadListener2 vungleLoadListener2 = owner;
        vungleLoadListener2.manager.finishAndNotify(vungleLoadListener2.manager.listener);
    }

    @Override
    public void creativeId(String id) {
        // ignore
    }

    @Override
    public void onAdLeftApplication(String id) {
        // ignore
    }

    @Override
    public void onAdViewed(String id) {
        // ignore
    }

    /**
     * The one-argument onAdEnd is ignored; only the three-argument form finishes the flow.
     */
    @Override
    public void onAdEnd(String id) {
        // ignore
    }

    @Override
    public void onAdRewarded(String id) {
        // ignore
    }

    @Override
    public void onAdStart(String id) {
        // ignore
    }

    @Override
    public void onAdClick(String id) {
        // ignore
    }
}
