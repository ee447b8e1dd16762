// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate: a type only here; only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
