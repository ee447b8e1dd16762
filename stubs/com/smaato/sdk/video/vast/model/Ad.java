// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Ad: the VAST Ad model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
        public Builder setConditionalAd(Boolean value) {
            return this;
        }

        public Builder setAdType(String value) {
            return this;
        }
    }
}
