// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.d_2: the obfuscated in-app-bid mapper (its JSON adapter, expiration timestamp factory and ad format resolver); only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.ad.AdFormatResolver;
import com.smaato.sdk.core.ad.ExpirationTimestampFactory;

public class d_2 {
    public e_2 jsonAdapter;
    public ExpirationTimestampFactory expirationTimestampFactory;
    public AdFormatResolver adFormatResolver;
}
