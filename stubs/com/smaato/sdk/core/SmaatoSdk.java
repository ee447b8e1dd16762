// Stand-in for the Smaato SDK's SmaatoSdk: init (no callback, no effect) and the COPPA flag (off).
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    private SmaatoSdk() {
    }

    public static void init(Application application, String publisherId) {
    }

    public static boolean getCoppa() {
        return false;
    }
}
