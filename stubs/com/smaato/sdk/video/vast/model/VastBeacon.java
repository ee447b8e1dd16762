// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastBeacon: the VAST VastBeacon model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public static class Builder {
        public Builder setUri(String value) {
            return this;
        }
    }
}
