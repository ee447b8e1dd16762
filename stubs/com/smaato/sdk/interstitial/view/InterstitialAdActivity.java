// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.view.InterstitialAdActivity: InterstitialAdActivity's nested class a (static field d); only the members the carried Smaato code calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity {
    public static class a {
        public static int d;
    }
}
