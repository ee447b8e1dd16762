/*
 * Contract for loading interstitial and rewarded ads: each call takes a Context and a request and
 * delivers to the matching handler type.
 */
package app.scar;

import android.content.Context;

import app.scarads.ScarAdRequest;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public interface ScarAdLoader {
    void loadInterstitial(
            Context context,
            ScarAdRequest scarAdRequest,
            ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadRewarded(
            Context context,
            ScarAdRequest scarAdRequest,
            ScarRewardedAdHandler scarRewardedAdHandler);
}
