// Stand-in for the AppLovin custom-event banner adapter for AdMob: only named as a class literal
// for an AdMob request's extras.
package id.heavenads.khanza.ad.helper;

public class AppLovinCustomEventBanner {
}
