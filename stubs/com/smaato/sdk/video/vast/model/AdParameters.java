// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.AdParameters: the VAST AdParameters model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public static class Builder {
        public Builder setXmlEncoded(Boolean value) {
            return this;
        }

        public Builder setParameters(String value) {
            return this;
        }
    }
}
