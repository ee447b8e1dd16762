// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmAdLoader {
    public static void b(InterstitialCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }
}
