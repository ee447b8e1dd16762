package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdHelper;

/**
 * AdMob init callback of the waited init: records "admob" as finished and successful and no
 * longer initialising; the polling timer in AdNetworkInit.initAdmob then answers.
 */
public final class AdMobInitListener implements OnInitializationCompleteListener {

    public AdMobInitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d(AdHelper.getLogTag("InitAds"), "RealInit Admob Sukses");
        AdStateStore.markInitFinished("admob");
        AdStateStore.setInitSuccess("admob", true);
        AdStateStore.setInitializing("admob", false);
    }
}
