// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.InLine: the VAST InLine model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public static class Builder {
        public Builder setDescription(String value) {
            return this;
        }

        public Builder setAdTitle(String value) {
            return this;
        }

        public Builder setAdServingId(String value) {
            return this;
        }
    }
}
