// Stand-in for Unity Ads' SCAR ScarInterstitialAdHandler: used only as a parameter type.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
