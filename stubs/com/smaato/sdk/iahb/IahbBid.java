// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.IahbBid; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

public class IahbBid {
    public String adm() {
        return null;
    }

    public IahbExt ext() {
        return null;
    }
}
