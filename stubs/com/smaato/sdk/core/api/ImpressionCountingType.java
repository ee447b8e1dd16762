// Stand-in for the Smaato SDK's com.smaato.sdk.core.api.ImpressionCountingType: the ImpressionCountingType enum; only the members the carried Smaato code calls.
package com.smaato.sdk.core.api;

public enum ImpressionCountingType {
    STANDARD
}
