// Stand-in for AppLovin MAX's MaxAppOpenAd: loads without network (empty unit id fails); show reports displayed then hidden.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends MaxFullScreenAd {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, "MAX app open");
    }
}
