package callbacks;

import android.util.Log;

import ads.ActivityGate;
import app.ads.AdHelper;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.ads.PrecacheLoader;

/**
 * Merged callback; kind selects which captured call runs. A kind paired with the wrong target
 * fails with ClassCastException.
 * <ul>
 * <li>15: precache retry: the next entry of the interstitial order ({@code PrecacheLoader.reloadAds}).</li>
 * <li>16: load-and-show IronSource timeout: the next network ({@code onLoadFinished}).</li>
 * </ul>
 */
public final class SwitchCallback implements InterstitialAdManager.RetryCallback, ActivityGate.TimeoutListener {
    public final Object target;
    public final int kind;

    /** Argument order is target, then kind. */
    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 15:
            default:
                ((PrecacheLoader) target).reloadAds();
                break;
        }
    }

    @Override
    public final void onTimeout() {
        switch (kind) {
            case 16:
            default:
                Log.d(AdHelper.getLogTag("TimingInterstitialLoadAndShow"), "Load and Show iron -> time out");
                ((InterstitialLoader.OnLoadFinishedListener) target).onLoadFinished();
                break;
        }
    }
}
