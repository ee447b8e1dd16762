// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Icon: the VAST Icon model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        public Builder setXPosition(String value) {
            return this;
        }
    }
}
