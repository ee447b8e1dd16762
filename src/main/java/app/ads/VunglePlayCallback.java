/*
 * Routes Vungle play events back to the loader that owns the given VungleLoadAndShowListener. A
 * finished ad and a play error both take the same path. Every other event is ignored.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Ends a Vungle show by finishing the loader that owns the VungleLoadAndShowListener and notifying that
 * loader's current listener.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final VungleLoadAndShowListener owner;

    public VunglePlayCallback(VungleLoadAndShowListener vungleLoadAndShowListener) {
        this.owner = vungleLoadAndShowListener;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // completed and isCTAClicked are ignored, so a skipped or finished ad ends the flow the
        // same way.
        owner.manager.finishAndNotify(owner.manager.listener);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // A play error is handled like an ended ad, so the caller continues even when the ad never
        // played.
        owner.manager.finishAndNotify(owner.manager.listener);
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
     * Only the three-argument onAdEnd finishes the loader; this one-argument form does nothing.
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
