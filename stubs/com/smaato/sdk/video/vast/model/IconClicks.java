// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.IconClicks: the VAST IconClicks model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    public static class Builder {
        public Builder setIconClickThrough(String value) {
            return this;
        }
    }
}
