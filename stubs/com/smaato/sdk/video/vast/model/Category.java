// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.Category: the VAST Category model and its Builder; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        public Builder setCategoryCode(String value) {
            return this;
        }
    }
}
