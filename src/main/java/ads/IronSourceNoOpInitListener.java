package ads;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/** IronSource init callback of the init without waiting; it records nothing. */
public final class IronSourceNoOpInitListener implements InitializationListener {
    public final int kind;

    public IronSourceNoOpInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete() {
        // Kind 13: IronSource init without waiting; its result was already recorded as a success.
    }
}
