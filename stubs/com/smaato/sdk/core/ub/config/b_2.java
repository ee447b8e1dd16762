// Stand-in for the Smaato SDK's com.smaato.sdk.core.ub.config.b_2: an obfuscated UB-config loader (static field l, callback interface d_2); only the members the carried Smaato code calls.
package com.smaato.sdk.core.ub.config;

public class b_2 {
    public static int l;

    public interface d_2 {
        void onSuccess(String result);
    }
}
