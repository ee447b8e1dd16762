// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.CompanionAds: the VAST CompanionAds model, its Required enum and Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public enum Required {
    }

    public static class Builder {
        public Builder setRequired(Required value) {
            return this;
        }
    }
}
