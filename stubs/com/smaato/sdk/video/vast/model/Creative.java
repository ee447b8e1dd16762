// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Creative: the VAST Creative model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
        public Builder setId(String value) {
            return this;
        }

        public Builder setSequence(Integer value) {
            return this;
        }

        public Builder setAdId(String value) {
            return this;
        }
    }
}
