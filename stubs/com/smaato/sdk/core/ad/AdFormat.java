// Stand-in for the Smaato SDK's com.smaato.sdk.core.ad.AdFormat: the AdFormat enum; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ad;

public enum AdFormat {
}
