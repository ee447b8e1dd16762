// Stand-in for the Smaato SDK's com.smaato.sdk.nativead.model.NativeSomaAdRequest: its static lambda body b; only the members the carried Smaato code calls.
package com.smaato.sdk.nativead.model;

public class NativeSomaAdRequest {
    public static void b() {
    }
}
