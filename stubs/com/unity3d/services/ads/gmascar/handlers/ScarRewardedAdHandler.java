// Stand-in for Unity Ads' SCAR ScarRewardedAdHandler: used only as a parameter type.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
