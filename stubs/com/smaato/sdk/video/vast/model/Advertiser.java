// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Advertiser: the VAST Advertiser model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public Builder setId(String value) {
            return this;
        }
    }
}
