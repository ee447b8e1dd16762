package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** AdMob init callback of the init without waiting: the outcome is not recorded. */
public final class NoOpInitListener implements OnInitializationCompleteListener {

    public NoOpInitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
