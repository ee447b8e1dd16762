// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

public class RewardedCsmAdLoader {
    public static void a(RewardedCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }

    public static boolean c(String name, SMARewardedNetworkEvent event) {
        return false;
    }
}
