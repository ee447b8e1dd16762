package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.AdHelper;

/**
 * AppLovin init callback of the waited init: records "applovin" as finished and successful and
 * no longer initialising. AppLovinTimeoutTimer reads the state and answers the request.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public AppLovinInitListener() {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d(AdHelper.getLogTag("InitAds"), "RealInit AppLovinDishcovery Sukses");
        AdStateStore.markInitFinished("applovin");
        AdStateStore.setInitSuccess("applovin", true);
        AdStateStore.setInitializing("applovin", false);
    }
}
