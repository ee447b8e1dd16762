// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
}
