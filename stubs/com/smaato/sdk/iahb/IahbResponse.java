// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.IahbResponse; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

public class IahbResponse {
    public IahbBid bid() {
        return null;
    }

    public String bidId() {
        return null;
    }
}
