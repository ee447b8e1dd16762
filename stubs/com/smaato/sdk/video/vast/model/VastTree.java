// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastTree: the VAST VastTree model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class VastTree {
    public static class Builder {
        public Builder setVersion(String value) {
            return this;
        }
    }
}
