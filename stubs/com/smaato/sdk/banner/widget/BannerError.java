// Stand-in for the Smaato SDK's BannerError: the banner error kinds.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    INVALID_REQUEST
}
