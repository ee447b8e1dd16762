// Stand-in for the Smaato SDK's com.smaato.sdk.core.log.LogDomain: the LogDomain enum; only the members the carried Smaato code calls.
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER
}
