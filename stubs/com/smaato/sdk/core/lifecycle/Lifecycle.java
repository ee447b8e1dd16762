// Stand-in for the Smaato SDK's com.smaato.sdk.core.lifecycle.Lifecycle: the Lifecycle class and its Observer interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public interface Observer {
    }
}
