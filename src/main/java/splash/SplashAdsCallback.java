package splash;

import android.util.Log;

import app.ads.AdHelper;
import app.ads.InterstitialShower;
import app.ads.TimingSplashAd;
import base.AdContext;

/**
 * The end of the splash-ad wait, reported once by the master timer (MasterLoadTimer): when an ad
 * loaded it is shown, and the splash goes on ({@code goNext()}) when it closes; when none loaded the
 * splash goes on at once.
 */
public final class SplashAdsCallback implements InterstitialShower.LoadCallback, InterstitialShower.ShowCallback {
    public final AdContext activity;
    public final TimingSplashAd loader;
    /** Set once the splash has gone on, so a second report cannot open the next screen twice. */
    public boolean finished;

    public SplashAdsCallback(AdContext activity, TimingSplashAd loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void onLoaded() {
        Log.d(AdHelper.getLogTag("SplashAd"), "SplashAd loaded -> show");
        loader.showNext(this);
    }

    @Override
    public final void onFailed() {
        Log.d(AdHelper.getLogTag("SplashAd"), "SplashAd not loaded -> next");
        onAdClosed();
    }

    /** The shown ad closed, or there was none to show. */
    @Override
    public final void onAdClosed() {
        if (finished) return;
        finished = true;
        activity.goNext();
    }
}
