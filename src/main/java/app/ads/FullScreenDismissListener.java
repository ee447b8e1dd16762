/*
 * Ends an AdMob interstitial session when its full-screen content closes or fails to show. Both
 * cases call finishAndNotify on the parent's session with that session's own listener, so either
 * outcome ends the session the same way.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenDismissListener extends FullScreenContentCallback {
    public final AdmobLoadCallback parent;

    public FullScreenDismissListener(AdmobLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.session.finishAndNotify(parent.session.listener);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        parent.session.finishAndNotify(parent.session.listener);
    }
}
