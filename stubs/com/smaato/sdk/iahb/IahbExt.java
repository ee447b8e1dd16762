// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.IahbExt: the bid's ext object; its name is not in the code; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.api.ImpressionCountingType;

public class IahbExt {
    public String adtype() {
        return null;
    }

    public ImpressionCountingType impressionMeasurement() {
        return null;
    }

    public Long expiresAt() {
        return null;
    }

    public String adspaceid() {
        return null;
    }
}
