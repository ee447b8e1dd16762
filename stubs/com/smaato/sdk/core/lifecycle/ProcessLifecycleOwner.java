// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner: ProcessLifecycleOwner's Listener interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onLastActivityStopped();
    }
}
