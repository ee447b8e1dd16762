// Stand-in for the AppLovin-bundled ExoPlayer's util Log (obfuscated name).
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
