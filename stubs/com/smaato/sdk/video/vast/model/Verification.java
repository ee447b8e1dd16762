// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Verification: the VAST Verification model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public static class Builder {
        public Builder setVerificationParameters(String value) {
            return this;
        }

        public Builder setVendor(String value) {
            return this;
        }
    }
}
