// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.AdMarkup: AdMarkup and its builder; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.api.ImpressionCountingType;

public class AdMarkup {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder markup(String value) {
            return this;
        }

        public Builder adFormat(String value) {
            return this;
        }

        public Builder impressionCountingType(ImpressionCountingType value) {
            return this;
        }

        public Builder expiresAt(long value) {
            return this;
        }

        public Builder sessionId(String value) {
            return this;
        }

        public Builder adSpaceId(String value) {
            return this;
        }

        public AdMarkup build() {
            return new AdMarkup();
        }
    }
}
