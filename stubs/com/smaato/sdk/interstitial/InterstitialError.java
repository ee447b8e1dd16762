// Stand-in for the Smaato SDK's InterstitialError: the interstitial error kinds.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INVALID_REQUEST
}
