// Stand-in for the AppLovin custom-event interstitial adapter for AdMob: only named as a class
// literal for an AdMob request's extras.
package id.heavenads.khanza.ad.helper;

/**
 * The AdMob custom-event adapter that carries an AppLovin zone id. The loaders only name its class
 * when they build an AdMob request's custom-event extras (a request they then do not send), so no
 * member is needed.
 */
public final class AppLovinCustomEventInterstitial {
    private AppLovinCustomEventInterstitial() {
    }
}
