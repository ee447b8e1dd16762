package ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** AppLovin init callback of the init without waiting; it records nothing. */
public final class AppLovinNoOpInitListener implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public AppLovinNoOpInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Kind 24: AppLovin init without waiting; its result was already recorded as a success.
    }
}
