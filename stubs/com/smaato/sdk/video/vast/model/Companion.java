// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Companion: the VAST Companion model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        public Builder setExpandedWidth(Float value) {
            return this;
        }
    }
}
