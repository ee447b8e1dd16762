package actions;

import com.vungle.warren.Vungle;

import app.ads.InterstitialAdManager;
import app.ads.VunglePlayListener;

/**
 * Show step of the precache manager, run once the loading pause is over. Kind 2 plays the held
 * Vungle ad; its end or error goes to a VunglePlayListener, which releases the caller.
 */
public final class ShowAction implements InterstitialAdManager.LoadingDoneCallback {
    public final InterstitialAdManager manager;
    public final String name;
    public final InterstitialAdManager.AdClosedCallback callback;
    public final int kind;

    public ShowAction(InterstitialAdManager manager, String name, InterstitialAdManager.AdClosedCallback callback, int kind) {
        this.manager = manager;
        this.name = name;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        switch (kind) {
            case 2:
            default:
                Vungle.playAd(manager.vunglePlacement, null, new VunglePlayListener(manager, name, callback));
                break;
        }
    }
}
