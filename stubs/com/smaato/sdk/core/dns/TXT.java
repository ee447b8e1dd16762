// Stand-in for the Smaato SDK's com.smaato.sdk.core.dns.TXT: the DNS TXT record; only the members the carried Smaato code calls.
package com.smaato.sdk.core.dns;

public class TXT {
    public String getText() {
        return null;
    }
}
