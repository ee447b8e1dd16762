// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Tracking: the VAST Tracking model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public static class Builder {
        public Builder setVastEvent(VastEvent value) {
            return this;
        }

        public Builder setOffset(String value) {
            return this;
        }

        public Builder setUrl(String value) {
            return this;
        }
    }
}
