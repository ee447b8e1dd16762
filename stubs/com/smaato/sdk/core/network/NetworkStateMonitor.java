// Stand-in for the Smaato SDK's com.smaato.sdk.core.network.NetworkStateMonitor: NetworkStateMonitor and its Callback interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public interface Callback {
    }

    public static void a(boolean connected, Callback callback) {
    }
}
