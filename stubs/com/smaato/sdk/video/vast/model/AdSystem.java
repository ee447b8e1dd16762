// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.AdSystem: the VAST AdSystem model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public static class Builder {
        public Builder setVersion(String value) {
            return this;
        }

        public Builder setServerName(String value) {
            return this;
        }
    }
}
