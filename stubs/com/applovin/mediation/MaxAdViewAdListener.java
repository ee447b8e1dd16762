// Stand-in for AppLovin MAX's MaxAdViewAdListener: the listener of a MaxAdView banner.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
