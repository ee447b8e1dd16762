// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate; only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public void onCloseClicked() {
    }
}
