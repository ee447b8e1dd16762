// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.UniversalAdId: the VAST UniversalAdId model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public Builder setIdRegistry(String value) {
            return this;
        }
    }
}
