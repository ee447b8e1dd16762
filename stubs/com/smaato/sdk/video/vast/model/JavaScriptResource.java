// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.JavaScriptResource: the VAST JavaScriptResource model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    public static class Builder {
        public Builder setApiFramework(String value) {
            return this;
        }
    }
}
