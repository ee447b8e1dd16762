// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.SmaatoSdkInAppBidding: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public class SmaatoSdkInAppBidding {
    public static void b(AtomicReference reference, InAppBiddingException exception) {
    }

    public static void a(AtomicReference reference, String value) {
    }
}
