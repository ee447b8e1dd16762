// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.InAppBid: the AutoValue base: getJson; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

public abstract class InAppBid {
    public abstract String getJson();
}
