// Stand-in for the Smaato SDK's com.smaato.sdk.core.ad.ExpirationTimestampFactory: field d of iahb.d_2; only the members the carried Smaato code calls.
package com.smaato.sdk.core.ad;

public class ExpirationTimestampFactory {
    // Stand-in: the given expiry, or 0 when there is none.
    public long createExpirationTimestampFor(Long expiresAt, Long ttl) {
        return expiresAt == null ? 0L : expiresAt;
    }
}
