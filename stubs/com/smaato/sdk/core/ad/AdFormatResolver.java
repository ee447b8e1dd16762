// Stand-in for the Smaato SDK's com.smaato.sdk.core.ad.AdFormatResolver: the ad-format mapper held in field e of iahb.d_2 (its real name is not in the code); only the members the carried Smaato code calls.
package com.smaato.sdk.core.ad;

public class AdFormatResolver {
    // Stand-in: no mapping known, so null (the caller reports INVALID_JSON).
    public AdFormat getAdFormatForAdFormatHeaderField(String adType) {
        return null;
    }
}
