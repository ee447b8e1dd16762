// Stand-in for the Smaato SDK's com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.core.dnsbasedresource;

public class DnsBasedResourceCache {
    public static void b(DnsBasedResourceCache cache) {
    }
}
